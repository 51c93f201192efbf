/*
 * Runs the launch path on the stub backend. After its delay the splash opens GuideAty on first run
 * and MainAty otherwise. The guide's experience button leads to main and then to login when logged
 * out. The test also checks tab switching, back handling and the exit dialog. It checks that a
 * rider whose audit is pending is sent to AuditInfoAty, and that a raised version code in the
 * backend brings up the update dialog.
 */
package com.milatec.ricenicedistribution;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.lar.audit.AuditInfoAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.milatec.ricenicedistribution.ui.loading.GuideAty;
import com.milatec.ricenicedistribution.ui.loading.LoadingAty;
import com.milatec.ricenicedistribution.ui.mine.MineFgt;
import com.milatec.ricenicedistribution.ui.newOrder.NewOrderFgt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {

    /**
     * Nothing may start at once: the next screen appears only after 2100 ms of the main looper's
     * clock, by which point the splash must be finishing.
     */
    private static LoadingAty launchAndWait() {
        LoadingAty loading = start(LoadingAty.class);
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(loading.isFinishing());
        return loading;
    }

    @Test
    public void firstRunShowsTheGuideWhoseTextOpensMainThenLogin() {
        GuideAty guide = next(launchAndWait(), GuideAty.class);
        // The guide's banner has exactly three pages.
        assertEquals(3, ((ConvenientBanner) guide.findViewById(R.id.guide)).getAdapter().getCount());

        click(guide, R.id.guide_experience);
        assertTrue(guide.isFinishing());
        MainAty main = next(guide, MainAty.class);
        // Logged out, the main screen sends the rider to log in.
        next(main, LoginAty.class);
        // The default of true makes a missing key fail, so this proves the guide path stored false
        // under "isFirst5".
        assertEquals(false, PreferencesUtils.getBoolean(RuntimeEnvironment.getApplication(), "isFirst5", true));
    }

    @Test
    public void launchAfterTheGuideOpensMain() {
        // Storing false under "isFirst5" marks the guide as seen, so the splash goes straight to
        // main.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "isFirst5", false);
        next(launchAndWait(), MainAty.class);
    }

    @Test
    public void tabsSwitchTitleAndFragmentAndBackReturnsToTheFirst() {
        MainAty main = start(MainAty.class);
        TextView title = main.findViewById(R.id.main_title);
        assertEquals("新订单", title.getText().toString());
        assertTrue(shown(main) instanceof NewOrderFgt);

        // main_item3 is the third tab, so position becomes 2 and the title changes to 我的.
        click(main, R.id.main_item3);
        assertEquals("我的", title.getText().toString());
        assertTrue(shown(main) instanceof MineFgt);
        assertEquals(2, main.position);

        // Back on another tab returns to the first tab instead of finishing.
        main.onBackPressed();
        idle();
        assertEquals("新订单", title.getText().toString());
        assertTrue(shown(main) instanceof NewOrderFgt);
        assertEquals(0, main.position);
        assertTrue(!main.isFinishing());

        // Back on the first tab asks before leaving.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认退出？", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // Confirming the exit dialog finishes the main screen.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainChecksTheAuditOnResumeAndOffersANewerVersion() throws Exception {
        // With rider 10002 as the stub's rider, MainAty opens AuditInfoAty and finishes itself.
        logInAs("10002");
        MainAty pending = start(MainAty.class);
        awaitNext(pending, AuditInfoAty.class);
        assertTrue(pending.isFinishing());

        set(data("versions").get(0), "version_code", "2");
        logInAs("10001");
        start(MainAty.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView content = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("首个版本", content.getText().toString());
    }

    /**
     * Logs in without the network: a User with only a delivery id is put on the application, and
     * the app is marked as logged in.
     */
    private static void logInAs(String deliveryId) {
        User user = new User();
        user.setDelivery_id(deliveryId);
        ((WeApplication) RuntimeEnvironment.getApplication()).setUserInfo(user);
        LoginStatus.setLogin(true);
    }

    /**
     * Tabs are switched by hiding and showing fragments. This returns the one that is not hidden
     * and fails if two are visible.
     */
    private static Fragment shown(MainAty main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("two fragments shown", visible);
                visible = fragment;
            }
        }
        return visible;
    }
}
