/*
 * Logs rider 10001 in by putting a User on the WeApplication and setting the login flag, then
 * builds MainAty and switches to the Mine tab. It switches only after DataSet has the user's name,
 * and returns only once the seeded name shows in name_tv. Subclasses chain open() from the
 * returned activity, and use rider() to check what a screen changed in the backend's riders data.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.app.Activity;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.AppTestBase;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.ui.MainAty;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;



/**
 * Opens the Mine tab for rider 10001 and reaches into the in-process backend's state.
 */
public abstract class MineTestBase extends AppTestBase {
    /**
     * Set by mine(). resume(), and tests that reopen screens from the main activity, need mine()
     * to have run first or this is null.
     */
    protected ActivityController<MainAty> main;

    protected MainAty mine() {
        User user = new User();
        user.setDelivery_id("10001");
        ((WeApplication) RuntimeEnvironment.getApplication()).setUserInfo(user);
        LoginStatus.setLogin(true);
        main = Robolectric.buildActivity(MainAty.class).setup();
        // The tab click waits until the profile has reached DataSet, so the Mine tab is not shown
        // before the user data exists.
        await(() -> DataSet.getInstance().getUser().getName() != null);
        click(main.get(), R.id.main_item3);
        await(() -> "张伟".equals(text(main.get(), R.id.name_tv)));
        return main.get();
    }

    /** Shows the Mine tab again, as on coming back from another screen. */
    protected void resume() {
        // Pausing first makes the activity go through onPause and onResume again, so the tab
        // reloads as it would on return.
        main.pause().resume();
    }

    protected static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    /**
     * Scans the backend's riders by delivery_id. An unknown id fails the test with an
     * AssertionError naming the id instead of returning null.
     */
    protected static Object rider(String id) throws ReflectiveOperationException {
        for (Object rider : data("riders")) {
            if (id.equals(field(rider, "delivery_id"))) {
                return rider;
            }
        }
        throw new AssertionError(id);
    }
}
