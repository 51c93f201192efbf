/*
 * Shows a distributor's figures for one of two kinds, orders (completed and refunded counts, with
 * unit labels) or bills (income and expenditure amounts with a ￥ prefix), for either a month of
 * the current year or one picked day. The kind is kept in status and the period in isMonth,
 * thisYear and tabMonth, or in the picked year, month and day. Every button click, tab change or
 * date pick reads these fields, sends the matching LogInterface query with the user's dis_id, and
 * fills the two title and value pairs from the callback. Opening the screen builds the month tabs
 * and then clicks the order button to load the first figures.
 */
package com.milatec.ricenicedistribution.ui.mine.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.log.BillGoodsModel;
import com.milatec.ricenicedistribution.model.log.IndexModel;
import com.milatec.ricenicedistribution.myinterface.LogInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Date;

public class StatisticsAty extends BaseAty {
    @BindView(R.id.statistics_balance_click)
    RadioButton rBtnBalance;
    @BindView(R.id.statistics_order_click)
    RadioButton rBtnOrder;
    /**
     * Holds the order and bill buttons, which switch the kind of figures but keep the current
     * period.
     */
    @BindView(R.id.statistics_radio)
    RadioGroup mRadio;
    /**
     * Twelve month tabs; they are shown in month mode and hidden once a day is picked.
     */
    @BindView(R.id.statistics_tab)
    TabLayout mTab;
    @BindView(R.id.statistics_day_lay)
    TextView tvDayStatistics;//直接背景点击
    @BindView(R.id.statistics_day_click)
    TextView tvDayStatisticsClick;//文字点击
    @BindView(R.id.left_title_tv)
    TextView mLeftTitleTv;
    @BindView(R.id.left_red_tv)
    TextView mLeftRedTv;
    @BindView(R.id.left_dw_tv)
    TextView mLeftDwTv;
    @BindView(R.id.right_title_tv)
    TextView mRightTitleTv;
    @BindView(R.id.right_red_tv)
    TextView mRightRedTv;
    @BindView(R.id.right_dw_tv)
    TextView mRightDwTv;

    private LogInterface mLogInterface;//订单和账单数据接口

    /**
     * "index" selects order queries and "billGoods" selects bill queries. The two kind buttons set
     * it; the tab listener and both date callbacks read it, and any value other than "billGoods"
     * is handled as orders.
     */
    private String status = "index";

    /**
     * year, month and day hold the last picked date as the picker supplied it. They stay empty
     * until a pick and are read only by the kind buttons while isMonth is false, which can only
     * happen after a pick has set them.
     */
    private String year = "";
    private String month = "";
    private String day = "";
    /**
     * Date.getYear counts years from 1900, so adding 1900 gives the full calendar year. The value
     * is fixed when the activity is created, and every month query uses it.
     */
    private String thisYear = String.valueOf(new Date().getYear() + 1900);
    /**
     * One-based month for month queries, taken from the selected tab. It starts as the current
     * month, the tab that opening the screen selects.
     */
    private String tabMonth = String.valueOf(new Date().getMonth() + 1);
    /**
     * True while in month mode. It turns false when a day is picked and true when the toggle
     * returns to month mode; dismissing the picker or tapping the date label leaves it unchanged.
     */
    private boolean isMonth = true;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        // The layout has its own back button (back_imgb, handled in onViewClicked), so the action
        // bar is hidden.
        mActionBar.hide();
        // Applies autolayout's screen scaling to these views.
        AutoUtils.auto(mRadio);
        AutoUtils.auto(rBtnBalance);
        AutoUtils.auto(rBtnOrder);
        AutoUtils.auto(mTab);
        // Checks the order button so the radio group starts in order mode; the figures are loaded
        // by the performClick that follows the listener setup.
        rBtnOrder.setChecked(true);
        //加入12个月份的Tab
        for (int i = 1; i < 13; i++) {
            // Positions 0 to 11 get the labels 1月 to 12月, so a tab's position plus one is its
            // month.
            mTab.addTab(mTab.newTab().setText(i + "月"));
        }
        // Registered after all tabs exist. TabLayout selects the first tab as it is added, and
        // because that happens before the listener is attached, it sends no query.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showProgress();
                // Maps position to month: the fifth tab, at position 4, gives "5". The month is
                // stored so that later kind-button clicks and the return to month mode query it
                // too.
                tabMonth = String.valueOf(tab.getPosition() + 1);
                // Tabs are hidden in day mode, so this sends a month query for thisYear and the
                // new month, with an empty day, in the current kind.
                if (TextUtils.equals("billGoods", status)) {
                    // billGoods takes year, month and day first and dis_id last.
                    mLogInterface.billGoods(thisYear, tabMonth, "", DataSet.getInstance().getUser().getDis_id(),
                            new LogInterface.onBillGoodsFinished() {
                                @Override
                                public void billGoods(BillGoodsModel billGoodsModel) {
                                    mLeftTitleTv.setText("本月共收益");
                                    mRightTitleTv.setText("本月共支出");
                                    // Bill results show getSum_amount as income and getSum_money
                                    // as expenditure, both prefixed with ￥. The unit labels are
                                    // hidden because the values are amounts.
                                    mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                    mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                    mLeftDwTv.setVisibility(View.GONE);
                                    mRightDwTv.setVisibility(View.GONE);
                                }
                            });
                } else {
                    // index takes dis_id first, followed by year, month and day; billGoods takes
                    // them in the reverse placement.
                    mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                            thisYear, tabMonth, "",
                            new LogInterface.onIndexFinished() {
                                @Override
                                public void index(IndexModel indexModel) {
                                    mLeftTitleTv.setText("本月已完成订单");
                                    mRightTitleTv.setText("本月退款订单");
                                    // getAll fills the completed-orders slot and getNo the
                                    // refunded slot, and the unit labels hidden by bill results
                                    // are shown again.
                                    mLeftRedTv.setText(indexModel.getAll());
                                    mRightRedTv.setText(indexModel.getNo());
                                    mLeftDwTv.setVisibility(View.VISIBLE);
                                    mRightDwTv.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //默认显示为订单
        rBtnOrder.performClick();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_statistics;
    }

    @Override
    protected void initialized() {
        // Every query goes through this instance, including the one started by the performClick in
        // onCreateActivity, so it has to be set before that runs.
        mLogInterface = new LogInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; it comes after super.onCreate so
        // the views can be found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_imgb, R.id.statistics_order_click, R.id.statistics_balance_click, R.id.statistics_day_lay, R.id.statistics_day_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imgb:
                finish();
                break;
            case R.id.statistics_order_click:
                // status is set before the query so that later tab changes and date picks also ask
                // for orders.
                status = "index";
                showProgress();
                // Month mode queries thisYear and tabMonth with an empty day; day mode reuses the
                // stored picked date.
                if (isMonth) {
                    mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                            thisYear, tabMonth, "",
                            new LogInterface.onIndexFinished() {
                                @Override
                                public void index(IndexModel indexModel) {
                                    mLeftTitleTv.setText("本月已完成订单");
                                    mRightTitleTv.setText("本月退款订单");
                                    mLeftRedTv.setText(indexModel.getAll());
                                    mRightRedTv.setText(indexModel.getNo());
                                    mLeftDwTv.setVisibility(View.VISIBLE);
                                    mRightDwTv.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                            year, month, day,
                            new LogInterface.onIndexFinished() {
                                @Override
                                public void index(IndexModel indexModel) {
                                    // Day results use the 本日 titles in place of 本月; the values and
                                    // unit labels are handled as in month mode.
                                    mLeftTitleTv.setText("本日已完成订单");
                                    mRightTitleTv.setText("本日退款订单");
                                    mLeftRedTv.setText(indexModel.getAll());
                                    mRightRedTv.setText(indexModel.getNo());
                                    mLeftDwTv.setVisibility(View.VISIBLE);
                                    mRightDwTv.setVisibility(View.VISIBLE);
                                }
                            });
                }
                // Selects tabMonth's tab, the month being shown. Except on opening, that tab is
                // already selected, so no second query is sent.
                mTab.getTabAt(Integer.parseInt(tabMonth) - 1).select();
                break;
            case R.id.statistics_balance_click:
                // Same steps as the order button, but with bill queries and bill labels.
                status = "billGoods";
                showProgress();
                if (isMonth) {
                    mLogInterface.billGoods(thisYear, tabMonth, "", DataSet.getInstance().getUser().getDis_id(),
                            new LogInterface.onBillGoodsFinished() {
                                @Override
                                public void billGoods(BillGoodsModel billGoodsModel) {
                                    mLeftTitleTv.setText("本月共收益");
                                    mRightTitleTv.setText("本月共支出");
                                    mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                    mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                    mLeftDwTv.setVisibility(View.GONE);
                                    mRightDwTv.setVisibility(View.GONE);
                                }
                            });
                } else {
                    // Day-mode bill query with the stored date, passed before dis_id as billGoods
                    // expects.
                    mLogInterface.billGoods(year, month, day, DataSet.getInstance().getUser().getDis_id(),
                            new LogInterface.onBillGoodsFinished() {
                                @Override
                                public void billGoods(BillGoodsModel billGoodsModel) {
                                    mLeftTitleTv.setText("本日共收益");
                                    mRightTitleTv.setText("本日共支出");
                                    mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                    mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                    mLeftDwTv.setVisibility(View.GONE);
                                    mRightDwTv.setVisibility(View.GONE);
                                }
                            });
                }
                // Same tab selection as in order mode.
                mTab.getTabAt(Integer.parseInt(tabMonth) - 1).select();
                break;
            case R.id.statistics_day_click:
                // The branch is chosen by the toggle's label text. "按天统计" switches to day mode
                // through the picker; any other label returns to month mode.
                if (StringUtils.equals(tvDayStatisticsClick.getText().toString(), "按天统计")) {
                    // The picker spans January 1 of 1910 to December 31 of 2200. Passing true
                    // keeps onYearMonthDayPicker from showing it, so show() is called below once
                    // the listener is attached.
                    DatePicker datePicker = onYearMonthDayPicker(
                            1910, 2200, true, new DatePicker.OnYearMonthDayPickListener() {
                                @Override
                                public void onDatePicked(String year, String month, String day) {
                                    isMonth = false;
                                    // The toggle now reads 按月统计, so its next tap takes the month
                                    // branch.
                                    tvDayStatisticsClick.setText("按月统计");
                                    tvDayStatistics.setVisibility(View.VISIBLE);
                                    // Shows the picked values joined by dots in the order year,
                                    // month, day.
                                    tvDayStatistics.setText(year + "." + month + "." + day);
                                    StatisticsAty.this.year = year;
                                    StatisticsAty.this.month = month;
                                    StatisticsAty.this.day = day;
                                    // Hiding the tabs keeps the month tabs out of day mode.
                                    mTab.setVisibility(View.GONE);

                                    showProgress();
                                    // The query uses the picker's values directly; the stored
                                    // copies serve later kind-button clicks.
                                    if (TextUtils.equals("billGoods", status)) {
                                        mLogInterface.billGoods(year, month, day, DataSet.getInstance().getUser().getDis_id(),
                                                new LogInterface.onBillGoodsFinished() {
                                                    @Override
                                                    public void billGoods(BillGoodsModel billGoodsModel) {
                                                        mLeftTitleTv.setText("本日共收益");
                                                        mRightTitleTv.setText("本日共支出");
                                                        mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                                        mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                                        mLeftDwTv.setVisibility(View.GONE);
                                                        mRightDwTv.setVisibility(View.GONE);
                                                    }
                                                });
                                    } else {
                                        mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                                                year, month, day,
                                                new LogInterface.onIndexFinished() {
                                                    @Override
                                                    public void index(IndexModel indexModel) {
                                                        mLeftTitleTv.setText("本日已完成订单");
                                                        mRightTitleTv.setText("本日退款订单");
                                                        mLeftRedTv.setText(indexModel.getAll());
                                                        mRightRedTv.setText(indexModel.getNo());
                                                        mLeftDwTv.setVisibility(View.VISIBLE);
                                                        mRightDwTv.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                    }
                                }
                            });
                    datePicker.show();

                } else {
                    // Back to month mode: reuses thisYear and tabMonth, so the month of the last
                    // selected tab is queried again.
                    isMonth = true;
                    tvDayStatisticsClick.setText("按天统计");
                    // Hides the date label and shows the tabs again. The stored year, month and
                    // day are kept but are not read while isMonth is true.
                    tvDayStatistics.setVisibility(View.GONE);
                    mTab.setVisibility(View.VISIBLE);

                    if (TextUtils.equals("billGoods", status)) {
                        mLogInterface.billGoods(thisYear, tabMonth, "", DataSet.getInstance().getUser().getDis_id(),
                                new LogInterface.onBillGoodsFinished() {
                                    @Override
                                    public void billGoods(BillGoodsModel billGoodsModel) {
                                        mLeftTitleTv.setText("本月共收益");
                                        mRightTitleTv.setText("本月共支出");
                                        mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                        mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                        mLeftDwTv.setVisibility(View.GONE);
                                        mRightDwTv.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                                thisYear, tabMonth, "",
                                new LogInterface.onIndexFinished() {
                                    @Override
                                    public void index(IndexModel indexModel) {
                                        mLeftTitleTv.setText("本月已完成订单");
                                        mRightTitleTv.setText("本月退款订单");
                                        mLeftRedTv.setText(indexModel.getAll());
                                        mRightRedTv.setText(indexModel.getNo());
                                        mLeftDwTv.setVisibility(View.VISIBLE);
                                        mRightDwTv.setVisibility(View.VISIBLE);
                                    }
                                });
                    }
                }
                break;
            case R.id.statistics_day_lay:
                // Opens the same picker from the date label so another day can be chosen. The
                // callback stores and shows the date, hides the tabs and queries it in the current
                // kind.
                DatePicker datePicker = onYearMonthDayPicker(
                        1910, 2200, true, new DatePicker.OnYearMonthDayPickListener() {
                            @Override
                            public void onDatePicked(String year, String month, String day) {
                                tvDayStatisticsClick.setText("按月统计");
                                tvDayStatistics.setVisibility(View.VISIBLE);
                                tvDayStatistics.setText(year + "." + month + "." + day);
                                StatisticsAty.this.year = year;
                                StatisticsAty.this.month = month;
                                StatisticsAty.this.day = day;
                                mTab.setVisibility(View.GONE);

                                showProgress();
                                if (TextUtils.equals("billGoods", status)) {
                                    // Same bill and order day queries as in the toggle's callback,
                                    // using the values just picked.
                                    mLogInterface.billGoods(year, month, day, DataSet.getInstance().getUser().getDis_id(),
                                            new LogInterface.onBillGoodsFinished() {
                                                @Override
                                                public void billGoods(BillGoodsModel billGoodsModel) {
                                                    mLeftTitleTv.setText("本日共收益");
                                                    mRightTitleTv.setText("本日共支出");
                                                    mLeftRedTv.setText("￥" + billGoodsModel.getSum_amount());
                                                    mRightRedTv.setText("￥" + billGoodsModel.getSum_money());
                                                    mLeftDwTv.setVisibility(View.GONE);
                                                    mRightDwTv.setVisibility(View.GONE);
                                                }
                                            });
                                } else {
                                    mLogInterface.index(DataSet.getInstance().getUser().getDis_id(),
                                            year, month, day,
                                            new LogInterface.onIndexFinished() {
                                                @Override
                                                public void index(IndexModel indexModel) {
                                                    mLeftTitleTv.setText("本日已完成订单");
                                                    mRightTitleTv.setText("本日退款订单");
                                                    mLeftRedTv.setText(indexModel.getAll());
                                                    mRightRedTv.setText(indexModel.getNo());
                                                    mLeftDwTv.setVisibility(View.VISIBLE);
                                                    mRightDwTv.setVisibility(View.VISIBLE);
                                                }
                                            });
                                }
                            }
                        });
                // Shown here because onYearMonthDayPicker was told not to show it.
                datePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * 年月日选择
     *
     * @param startYear           开始年份，如1981
     * @param endYear             结束年份，如2016
     * @param isDefault           为false时直接显示
     * @param yearMonthDayPickListener 日期选择回调监听
     */
    @Override
    public DatePicker onYearMonthDayPicker(int startYear, int endYear, boolean isDefault,
                                           DatePicker.OnYearMonthDayPickListener yearMonthDayPickListener) {
        // Builds a centred picker limited to January 1 of startYear through December 31 of endYear
        // and wires in the caller's listener. Both callers in this class pass true and call show()
        // themselves.
        DatePicker picker = new DatePicker(this);
        picker.setGravity(Gravity.CENTER);
        // Text colour comes from the clr_default_text resource; the divider lines are turned off
        // below.
        picker.setTextColor(getResources().getColor(R.color.clr_default_text));
        picker.setTopPadding(10);
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setRangeStart(startYear, 1, 1);
        picker.setRangeEnd(endYear, 12, 31);
        picker.setOnDatePickListener(yearMonthDayPickListener);
        // The wheel callbacks are empty, so a pick is reported only through the date listener set
        // above.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
            }

            @Override
            public void onMonthWheeled(int index, String month) {
            }

            @Override
            public void onDayWheeled(int index, String day) {
            }
        });
        if (!isDefault) {
            picker.show();
        }
        // Returned unshown when isDefault is true, leaving display to the caller.
        return picker;
    }
}
