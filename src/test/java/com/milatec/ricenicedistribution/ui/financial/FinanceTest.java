/*
 * Tests the finance screens against the backend, choosing the data by delivery id: 10001 has a
 * balance of 268.50 and 11 records, while 10002 has none. Each test enters through finance(),
 * which puts the user in the application and opens the finance screen once its balance has
 * arrived. The record lists are paged 10 at a time, so a load-more gives 11 rows and a refresh or
 * resume falls back to 10. Rows are read by binding a fresh view holder rather than by searching
 * laid-out children.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.AppTestBase;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.Constants;
import com.milatec.ricenicedistribution.config.ProjectCache;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.model.withdraw.WithdrawLogModel;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.myinterface.LoginInterface;
import com.milatec.ricenicedistribution.myinterface.WithdrawInterface;
import com.milatec.ricenicedistribution.ui.financial.manage.FinancialManageAty;
import com.milatec.ricenicedistribution.ui.financial.take.AddBankAty;
import com.milatec.ricenicedistribution.ui.financial.take.MyBankAty;
import com.milatec.ricenicedistribution.ui.financial.take.TakeMoneyAty;
import com.milatec.ricenicedistribution.ui.mine.statistics.StatisticsAty;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinanceTest extends AppTestBase {

    /**
     * Only the delivery id is set on the user, and the login flag is raised before the screen
     * starts. The method returns once the balance text is non-empty, so callers always see the
     * first answer.
     */
    private static FinancialManageAty finance(String deliveryId) {
        User user = new User();
        user.setDelivery_id(deliveryId);
        ((WeApplication) RuntimeEnvironment.getApplication()).setUserInfo(user);
        LoginStatus.setLogin(true);
        FinancialManageAty finance = start(FinancialManageAty.class);
        await(() -> !text(finance, R.id.balance_tv).isEmpty());
        return finance;
    }

    /** Waits for the list's answer after a refresh or a load-more. */
    private static RecyclerView.Adapter reload(SwipeToLoadRecyclerView list, boolean more) {
        if (more) {
            list.loadMore();
        } else {
            list.refresh();
        }
        // Checking both flags lets one wait serve either call. The adapter is returned so callers
        // read the count after the answer.
        await(() -> !list.isRefreshing() && !list.isLoadingMore());
        return list.getRecyclerView().getAdapter();
    }

    /** Waits for the first answer (a reload before it would race it). */
    private static SwipeToLoadRecyclerView awaitRows(Activity activity, int rows) {
        SwipeToLoadRecyclerView list = activity.findViewById(R.id.financial_balance_record_list);
        // rows is the size of the expected first page, for example 2 withdrawals or 10 of the 11
        // records.
        await(() -> list.getRecyclerView().getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Builds and binds a holder off-screen, so positions beyond the laid-out rows can be read too.
     * View type 0 is passed whatever the position's type.
     */
    private static TextView amount(SwipeToLoadRecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getRecyclerView().getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list.getRecyclerView(), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.amount_tv);
    }

    @Test
    public void financeShowsBalanceAndPagedPayLogAndOpensItsScreens() {
        FinancialManageAty finance = finance("10001");
        assertEquals("268.50", text(finance, R.id.balance_tv));
        SwipeToLoadRecyclerView list = finance.findViewById(R.id.financial_balance_record_list);
        assertEquals(10, list.getRecyclerView().getAdapter().getItemCount());
        assertEquals("+6.00", amount(list, 0).getText().toString());
        assertEquals("-100.00", amount(list, 3).getText().toString());
        // A negative amount is drawn in the red the assertion names, checked on row 3, which holds
        // -100.00.
        assertEquals(Color.parseColor("#FD2643"), amount(list, 3).getCurrentTextColor());
        // Page 2 adds its single record, 10 + 1 = 11. The refresh then replaces rather than
        // appends, giving 10 again.
        assertEquals(11, reload(list, true).getItemCount());
        assertEquals(10, reload(list, false).getItemCount());

        shadowOf(finance).clickMenuItem(R.id.menu_take);
        next(finance, TakeMoneyAty.class);
        click(finance, R.id.financial_statistics_click);
        assertEquals(StatisticsAty.class.getName(), shadowOf(finance).getNextStartedActivity().getComponent().getClassName());
        click(finance, R.id.financial_screen_click);
        next(finance, FinancialScreenAty.class);
        click(finance, R.id.financial_bank_click);
        next(finance, MyBankAty.class);

        // A second user on a fresh screen shows the zero balance and the empty view instead of
        // rows.
        FinancialManageAty empty = finance("10002");
        assertEquals("0.00", text(empty, R.id.balance_tv));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.financial_balance_record_empty).getVisibility());
    }

    @Test
    public void filterJoinsTypesAndDatesAndTheBackendFiltersTheRecords() {
        FinancialManageAty finance = finance("10001");
        click(finance, R.id.financial_screen_click);
        FinancialScreenAty screen = next(finance, FinancialScreenAty.class);
        // The start button shows the date with an unpadded month and day, so the pattern must
        // match it exactly.
        String today = new SimpleDateFormat("yyyy-M-d").format(new Date());
        assertEquals(today, text(screen, R.id.financial_screen_start_time_click));

        // Today only: nothing was paid or withdrawn today.
        click(screen, R.id.financial_screen_sure_click);
        BalanceRecordAty record = next(screen, BalanceRecordAty.class);
        // With no type box checked, the type extra is an empty string, not absent.
        assertEquals("", record.getIntent().getStringExtra("type"));
        SwipeToLoadRecyclerView list = record.findViewById(R.id.financial_balance_record_list);
        assertEquals(0, reload(list, false).getItemCount());
        assertEquals(View.VISIBLE, record.findViewById(R.id.financial_balance_record_empty).getVisibility());

        // From a year back, withdrawals only, then both types.
        click(screen, R.id.financial_screen_start_time_click);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The path into the custom view follows the picker dialog's layout: child 0, then 1, then
        // 0 reaches the year picker. It breaks if that layout changes.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The new start date must begin with the lowered year followed by a dash.
        assertTrue(text(screen, R.id.financial_screen_start_time_click).startsWith(year.getValue() + "-"));
        ((CheckBox) screen.findViewById(R.id.check2)).setChecked(true);
        click(screen, R.id.financial_screen_sure_click);
        assertEquals("-100.00", amount(awaitRows(next(screen, BalanceRecordAty.class), 2), 0).getText().toString());

        ((CheckBox) screen.findViewById(R.id.check1)).setChecked(true);
        click(screen, R.id.financial_screen_sure_click);
        // Peeking leaves the intent in place, so next() can still consume it.
        Intent both = shadowOf(screen).peekNextStartedActivity();
        // Both boxes join their type codes with a comma.
        assertEquals("2,4", both.getStringExtra("type"));
        BalanceRecordAty all = next(screen, BalanceRecordAty.class);
        SwipeToLoadRecyclerView rows = awaitRows(all, 10);
        assertEquals(11, reload(rows, true).getItemCount());
        // Shown again, the list starts over from page 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(all);
        await(() -> rows.getRecyclerView().getAdapter().getItemCount() == 10);
    }

    @Test
    public void withdrawRefusesWrongPasswordAndTooLargeAmountThenLowersTheBalance() {
        FinancialManageAty finance = finance("10001");
        SwipeToLoadRecyclerView list = finance.findViewById(R.id.financial_balance_record_list);
        // The list is first grown to 11, so the 10 seen after the resume proves it reloaded from
        // page 1.
        assertEquals(11, reload(list, true).getItemCount());
        shadowOf(finance).clickMenuItem(R.id.menu_take);
        TakeMoneyAty take = next(finance, TakeMoneyAty.class);
        await(() -> text(take, R.id.take_balance).contains("268.50"));
        assertEquals("中国工商银行 6222021202041234", text(take, R.id.take_bank));

        // 300 is more than the 268.50 balance, so it is refused even with the right password.
        type(take, R.id.take_money, "300");
        type(take, R.id.take_password, "666666");
        click(take, R.id.take_submit);
        awaitToast("余额不足");
        // A valid amount with a wrong password gets the second refusal.
        type(take, R.id.take_money, "100");
        type(take, R.id.take_password, "123456");
        click(take, R.id.take_submit);
        awaitToast("提现密码错误");
        type(take, R.id.take_password, "666666");
        click(take, R.id.take_submit);
        // Success finishes the take screen; the toast is checked afterwards because it is then the
        // latest one.
        await(take::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(finance);
        // 268.50 - 100 = 168.50. The new withdrawal also becomes row 0 on the reloaded first page.
        await(() -> "168.50".equals(text(finance, R.id.balance_tv)));
        assertEquals(10, list.getRecyclerView().getAdapter().getItemCount());
        assertEquals("-100.00", amount(list, 0).getText().toString());
    }

    @Test
    public void bankCardsAreListedDeletedAndAddedByALookedUpNumber() {
        FinancialManageAty finance = finance("10001");
        click(finance, R.id.financial_bank_click);
        MyBankAty bank = next(finance, MyBankAty.class);
        ListView list = bank.findViewById(R.id.my_bank_list);
        await(() -> list.getAdapter().getCount() == 2);
        // getView is called with no recycled view, so it inflates row 1, the second of the two
        // cards.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("中国建设银行", ((TextView) row.findViewById(R.id.bank_name)).getText().toString());
        row.findViewById(R.id.bank_delete).performClick();
        await(() -> list.getAdapter().getCount() == 1);

        click(bank, R.id.my_bank_add);
        AddBankAty add = next(bank, AddBankAty.class);
        type(add, R.id.add_bank_name, "张伟");
        type(add, R.id.add_bank_phone, "13800000001");
        type(add, R.id.add_bank_card, "6228481234567890");
        // The card type is filled from the number alone. An unknown prefix clears it and toasts
        // instead.
        await(() -> text(add, R.id.add_bank_card_type).equals("中国农业银行"));
        type(add, R.id.add_bank_card, "9999991234567890");
        awaitToast("无法识别该银行卡");
        assertEquals("", text(add, R.id.add_bank_card_type));
        // With the type empty, confirming is refused before any request.
        click(add, R.id.add_b_sure);
        assertEquals("请填写正确的银行卡信息", ShadowToast.getTextOfLatestToast());

        type(add, R.id.add_bank_card, "6228481234567890");
        await(() -> text(add, R.id.add_bank_card_type).equals("中国农业银行"));
        click(add, R.id.add_b_sure);
        awaitToast("添加成功");
        // Finishing is checked only after 1000 ms of looper time, not right after the success
        // toast.
        idleFor(1000);
        assertTrue(add.isFinishing());
        // A new screen reloads from the backend: the one card left plus the added one at index 1.
        ListView again = start(MyBankAty.class).findViewById(R.id.my_bank_list);
        await(() -> again.getAdapter().getCount() == 2);
        assertEquals("6228481234567890", ((TextView) again.getAdapter().getView(1, null, again)
                .findViewById(R.id.bank_card_no)).getText().toString());
    }

    @Test
    public void publicCallsWorkAgainstTheBackend() {
        // Answers are collected in arrival order. Waiting after each stage fixes index 1 as the
        // login answer.
        List<Object> got = new ArrayList<>();
        new DismchInterface().setMess("10001", "张小伟", got::add);
        await(() -> got.size() == 1);
        new LoginInterface().Login("zhangwei", "123456", got::add);
        await(() -> got.size() == 2);
        assertEquals("张小伟", ((User) got.get(1)).getName());

        // These calls are waited for only as a group, so their answers may arrive in either order.
        new LoginInterface().retrieve("13800000002", "222222", "222222", got::add);
        new DismchInterface().retrieve("13800000003", "333333", "333333", got::add);
        await(() -> got.size() == 4);
        new LoginInterface().Login("lina", "222222", got::add);
        new LoginInterface().Login("wangqiang", "333333", got::add);
        new WithdrawInterface().withdrawLog("10001", "1", got::add);
        await(() -> got.size() == 7);
        // Three requests run at once here, so the withdraw log is found by its type rather than
        // its index.
        List<?> log = (List<?>) got.stream().filter(o -> o instanceof List).findFirst().get();
        assertEquals("100.00", ((WithdrawLogModel) log.get(0)).getMoney());
        assertEquals(2, log.size());

        ProjectCache.saveCityId("330100");
        assertEquals("330100", ProjectCache.getCityId());
        assertTrue(Constants.isRefreshCartTitle);
        // The flag is static, so it is put back to false for whatever runs later in the same JVM.
        Constants.isRefreshCartTitle = false;
    }
}
