/*
 * Drives the Settings screen opened from the Mine tab through these flows: the help list and its
 * answer page, About, feedback, cache clearing and logging out. Each test begins as rider 10001
 * through mine() and open(). It then checks both the UI (toasts, WebView data, activities
 * finishing) and what changed behind it: the backend feedback list, the cache folder, the push
 * aliases and the stored user.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.milatec.ricenicedistribution.ui.mine.settings.AboutAty;
import com.milatec.ricenicedistribution.ui.mine.settings.FeedbackAty;
import com.milatec.ricenicedistribution.ui.mine.settings.ProblemAnswerAty;
import com.milatec.ricenicedistribution.ui.mine.settings.ProblemAty;
import com.milatec.ricenicedistribution.ui.mine.settings.SettingsAty;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends MineTestBase {

    /**
     * Returns the HTML last passed to the WebView through loadDataWithBaseURL, as recorded by
     * Robolectric's shadow. The shadow's value is null before any load, which is why the About
     * check waits for it first.
     */
    private static String loaded(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void settingsOpenTheHelpAnswersAndAbout() {
        SettingsAty settings = open(mine(), R.id.mine_settings_click, SettingsAty.class);
        ProblemAty problems = open(settings, R.id.settings_problem_click, ProblemAty.class);
        ListView list = problems.findViewById(R.id.reminder_record_list);
        // The help list fills asynchronously, so the test waits for the four seeded entries before
        // touching a row.
        await(() -> list.getAdapter().getCount() == 4);
        // Builds row 0 through the adapter and clicks its listitem_problem view. That click is
        // what starts ProblemAnswerAty.
        list.getAdapter().getView(0, null, list).findViewById(R.id.listitem_problem).performClick();
        ProblemAnswerAty answer = next(problems, ProblemAnswerAty.class);
        await(() -> !text(answer, R.id.title_tv).isEmpty());
        // The answer is shown twice, as text in content_tv and as the WebView's loaded data, and
        // the two must be equal.
        assertEquals(text(answer, R.id.content_tv), loaded(answer));

        AboutAty about = open(settings, R.id.settings_about_click, AboutAty.class);
        await(() -> shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertFalse(loaded(about).isEmpty());
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsSent() throws Exception {
        SettingsAty settings = open(mine(), R.id.mine_settings_click, SettingsAty.class);
        FeedbackAty feedback = open(settings, R.id.settings_feedback_click, FeedbackAty.class);
        type(feedback, R.id.feedback_phone, "13800000001");
        // With only a phone entered, submit is refused with a toast about the missing content.
        click(feedback, R.id.feedback_submit);
        assertEquals("请填写您的反馈意见", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_content, "接单提示音太小");
        // A lone space checks that a blank phone counts as missing, which gives the second refusal
        // toast.
        type(feedback, R.id.feedback_phone, " ");
        click(feedback, R.id.feedback_submit);
        assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may reach the backend.
        assertTrue(data("feedback").isEmpty());

        type(feedback, R.id.feedback_phone, "13800000001");
        click(feedback, R.id.feedback_submit);
        awaitToast("提交成功，感谢您的反馈");
        // The activity finishes some time after the success toast, so the clock is advanced before
        // checking isFinishing.
        idleFor(1000);
        assertTrue(feedback.isFinishing());
        // Each stored feedback is a String array whose index 1 holds the content.
        assertEquals("接单提示音太小", ((String[]) data("feedback").get(0))[1]);
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        SettingsAty settings = open(mine(), R.id.mine_settings_click, SettingsAty.class);
        // A file inside a subfolder checks that clearing also removes nested folders, since the
        // whole cache dir must end up empty.
        File cached = new File(settings.getCacheDir(), "img/a.jpg");
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        click(settings, R.id.clear_ll);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        // The toast is checked right after idle(), but the folder is awaited separately because
        // deletion may finish after the toast.
        await(() -> settings.getCacheDir().list().length == 0);
    }

    @Test
    public void logOutRemovesTheAliasClearsTheUserAndShowsLogin() {
        MainAty main = mine();
        // Being logged in leaves the delivery_id registered as a push alias, and logging out must
        // remove it.
        assertTrue(PushAgent.getInstance(main).getAliases().containsKey("10001"));
        SettingsAty settings = open(main, R.id.mine_settings_click, SettingsAty.class);
        click(settings, R.id.unlogin_fbtn);
        assertFalse(PushAgent.getInstance(main).getAliases().containsKey("10001"));
        assertFalse(LoginStatus.isLogin());
        // The stored user is reset, so its delivery_id reads null.
        assertNull(DataSet.getInstance().getUser().getDelivery_id());
        next(settings, LoginAty.class);
        assertTrue(settings.isFinishing());
        // Logging out opens LoginAty and finishes the settings screen and the main activity behind
        // it.
        assertTrue(main.isFinishing());
    }
}
