/*
 * Tests the mine tab of the main screen and the screens it opens, starting from mine(), with the
 * rider's data edited in the backend between resumes. The stars are checked through the drawable
 * resource each image was created from, read via its Robolectric shadow. Statistics expectations
 * are derived from the current date, because the done orders lie a set number of days back.
 * Messages and the learn page are checked against backend data that the test itself changes.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.myinterface.BillInterface;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.financial.manage.FinancialManageAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.milatec.ricenicedistribution.ui.mine.message.MessageAty;
import com.milatec.ricenicedistribution.ui.mine.message.MessageDetailAty;
import com.milatec.ricenicedistribution.ui.mine.settings.SettingsAty;
import com.milatec.ricenicedistribution.ui.mine.statistics.StatisticsAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.UserInfoAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends MineTestBase {
    /**
     * The five star images, in display order.
     */
    private static final int[] STARS = {R.id.star1_img, R.id.star2_img, R.id.star3_img, R.id.star4_img, R.id.star5_img};

    private static int resId(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Returns 0 when the image has no drawable, so it never matches a real resource id.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private static int litStars(MainAty main) {
        int lit = 0;
        for (int id : STARS) {
            lit += resId(main.findViewById(id)) == R.drawable.home_star_s ? 1 : 0;
        }
        return lit;
    }

    @Test
    public void mineTabShowsTheRiderAndOpensEachEntry() throws Exception {
        MainAty main = mine();
        // A score of 4.8 lights 4 stars, its whole part.
        assertEquals("4.8", text(main, R.id.grade_tv));
        assertEquals(4, litStars(main));
        assertEquals("开工", text(main, R.id.open_close_tv));
        ImageView cover = main.findViewById(R.id.mine_shop_cover_click);
        // Waits until the cover has loaded an image other than the placeholder.
        await(() -> cover.getDrawable() != null && resId(cover) != R.drawable.icon_zwsj);

        Class<?>[] screens = {SettingsAty.class, MessageAty.class, WorkStatusAty.class, StatisticsAty.class,
                MyWebViewAty.class, FinancialManageAty.class, UserInfoAty.class};
        // The two arrays are parallel: entry i must open screens[i]. The cover click opens the
        // user info screen.
        int[] entries = {R.id.mine_settings_click, R.id.mine_message_click, R.id.mine_status_click,
                R.id.mine_statistical_click, R.id.mine_learn_click, R.id.mine_caiwu_click, R.id.mine_shop_cover_click};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Closed before baseData answers, the tab drops the answer.
        resume();
        // this.main names the inherited field, not the local activity.
        this.main.pause().stop().destroy();
        settle();
    }

    @Test
    public void scoreLightsItsWholePartInStarsUpToFiveAndNoHeadShowsThePlaceholder() throws Exception {
        MainAty main = mine();
        set(rider("10001"), "head", "");
        String[] scores = {"0.9", "1.0", "2.5", "3.99", "4.0", "5.0", "6"};
        // Each entry is the whole part of its score capped at five: 0.9 lights 0, 3.99 lights 3,
        // and 6 lights 5.
        int[] lit = {0, 1, 2, 3, 4, 5, 5};
        for (int i = 0; i < scores.length; i++) {
            set(rider("10001"), "score", scores[i]);
            resume();
            String score = scores[i];
            await(() -> score.equals(text(main, R.id.grade_tv)));
            // The score string is the failure message, so a failing case names itself.
            assertEquals(score, lit[i], litStars(main));
        }
        // The head was set to an empty string above, so the cover falls back to the placeholder.
        await(() -> resId(main.findViewById(R.id.mine_shop_cover_click)) == R.drawable.icon_zwsj);
    }

    @Test
    public void loggedOutTheNameAsksToLogIn() {
        MainAty main = start(MainAty.class);
        // Logged out, the main screen starts login at once. That intent is consumed so the later
        // check sees the second one.
        next(main, LoginAty.class);
        click(main, R.id.main_item3);
        assertEquals("请登陆", text(main, R.id.name_tv));
        click(main, R.id.name_tv);
        next(main, LoginAty.class);
    }

    private static Drawable marker(WorkStatusAty status, int id) {
        // Index 2 of the compound drawables is the right-hand one, the mark of the chosen state.
        return ((TextView) status.findViewById(id)).getCompoundDrawables()[2];
    }

    @Test
    public void workStatusIsSetAndTheMineTabShowsItOnReturn() {
        MainAty main = mine();
        WorkStatusAty status = open(main, R.id.mine_status_click, WorkStatusAty.class);
        assertNotNull(marker(status, R.id.kaigong_tv));
        assertNull(marker(status, R.id.shougong_tv));
        click(status, R.id.shougong_tv);
        await(() -> marker(status, R.id.shougong_tv) != null);
        assertNull(marker(status, R.id.kaigong_tv));

        status.finish();
        resume();
        // Finishing the status screen and resuming main shows the new state on the tab.
        await(() -> "收工".equals(text(main, R.id.open_close_tv)));
        WorkStatusAty again = open(main, R.id.mine_status_click, WorkStatusAty.class);
        assertNotNull(marker(again, R.id.shougong_tv));
        assertNull(marker(again, R.id.kaigong_tv));
    }

    /**
     * Compares only the month. For example, on the 2nd of a month, 3 days ago falls in the
     * previous month and gives false.
     */
    private static boolean inThisMonth(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return day.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
    }

    @Test
    public void statisticsShowOrdersAndIncomePerMonthTabAndPickedDay() throws Exception {
        MainAty main = mine();
        boolean[] done = {false};
        // Completes one more order for the rider before statistics open, so it counts as done
        // today.
        new BillInterface().toDoen("10001", "8810106", message -> done[0] = true);
        await(() -> done[0]);
        StatisticsAty statistics = open(main, R.id.mine_statistical_click, StatisticsAty.class);
        settle();
        // Done today, yesterday, 3 and 35 days ago; one refunded 2 days ago. It opens on this month.
        String doneThisMonth = String.valueOf(1 + (inThisMonth(1) ? 1 : 0) + (inThisMonth(3) ? 1 : 0));
        assertEquals(doneThisMonth, text(statistics, R.id.left_red_tv));
        TabLayout tabs = statistics.findViewById(R.id.statistics_tab);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Picks the tab six months away, for example month index 9 gives tab 3, which is never the
        // current one. Tab i is read as month i.
        tabs.getTabAt((month + 6) % 12).select();
        settle();
        assertEquals("0", text(statistics, R.id.left_red_tv));
        assertEquals("0", text(statistics, R.id.right_red_tv));
        // The mode radios keep the chosen month.
        click(statistics, R.id.statistics_order_click);
        settle();
        assertEquals((month + 6) % 12, tabs.getSelectedTabPosition());
        assertEquals("0", text(statistics, R.id.left_red_tv));
        tabs.getTabAt(month).select();
        settle();
        assertEquals("本月已完成订单", text(statistics, R.id.left_title_tv));
        assertEquals(doneThisMonth, text(statistics, R.id.left_red_tv));
        // The refund from 2 days ago counts only when that day is still this month.
        assertEquals(inThisMonth(2) ? "1" : "0", text(statistics, R.id.right_red_tv));

        // A dismissed picker leaves the screen in month mode.
        click(statistics, R.id.statistics_day_click);
        // A cancelled picker keeps month mode, so the same click can be made again.
        ShadowDialog.getLatestDialog().cancel();
        click(statistics, R.id.statistics_day_click);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("本日已完成订单", text(statistics, R.id.left_title_tv));
        // Picked as confirmed, the day shows one order done, the one completed today, and the
        // month tabs are hidden.
        assertEquals("1", text(statistics, R.id.left_red_tv));
        assertEquals(View.GONE, tabs.getVisibility());
        click(statistics, R.id.statistics_balance_click);
        settle();
        assertEquals("本日共收益", text(statistics, R.id.left_title_tv));
        // Balance mode shows that day's income.
        assertEquals("￥6.00", text(statistics, R.id.left_red_tv));
        assertEquals("￥0.00", text(statistics, R.id.right_red_tv));
    }

    @Test
    public void messagesListTheRidersAndATapOpensTheDetail() throws Exception {
        MessageAty messages = open(mine(), R.id.mine_message_click, MessageAty.class);
        ListView list = messages.findViewById(R.id.message_list);
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, messages.findViewById(R.id.message_empty).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("系统维护通知", ((TextView) row.findViewById(R.id.message_title)).getText().toString());
        list.performItemClick(row, 0, 0);
        MessageDetailAty detail = next(messages, MessageDetailAty.class);
        // Row 0 is the message with id 4.
        assertEquals("4", detail.getIntent().getStringExtra("message_id"));
        await(() -> text(detail, R.id.content_tv).startsWith("本周日凌晨"));

        // Emptying the backend's messages makes a new screen show the empty view in place of the
        // list.
        data("messages").clear();
        MessageAty none = start(MessageAty.class);
        settle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.message_empty).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.message_list).getVisibility());
    }

    @Test
    public void learnShowsTheServicePage() throws Exception {
        String quota = "<p style=\"color:#FD2643\">新手必读：配送费100%到账</p>";
        set(field(field(backend, "data"), "service"), "quota", quota);
        MyWebViewAty learn = open(mine(), R.id.mine_learn_click, MyWebViewAty.class);
        await(() -> "骑手学堂".equals(String.valueOf(learn.getSupportActionBar().getTitle())));
        WebView web = learn.findViewById(R.id.webview);
        // The web view must get exactly that HTML through loadDataWithBaseURL.
        assertEquals(quota, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
