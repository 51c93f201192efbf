/*
 * Connects a StatisticsAty to its statistics widgets. There are the balance and order radio
 * buttons, a RadioGroup, a TabLayout, two day-statistics texts and six left and right labels, plus
 * a back button. Five of these send clicks to onViewClicked: both radio buttons, both day texts,
 * and the back view. unbind nulls all twelve activity fields and detaches the five listeners, and
 * it throws if the bindings were already cleared.
 */
package com.milatec.ricenicedistribution.ui.mine.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class StatisticsAty_ViewBinding implements Unbinder {
  private StatisticsAty target;

  /**
   * One field exists per clickable view, five in all, kept only so unbind can remove their
   * listeners.
   */
  private View statisticsBalanceClickView;
  private View statisticsOrderClickView;
  private View statisticsDayLayView;
  private View statisticsDayClickView;
  private View backImgbView;

  @UiThread
  public StatisticsAty_ViewBinding(StatisticsAty target) {
    // The one-argument form binds against the window's decor view, so every id must belong to the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsAty_ViewBinding(final StatisticsAty target, View source) {
    this.target = target;

    View view;
    // Each radio button is found once and used both as the rBtn field, cast to RadioButton, and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.statistics_balance_click, "field 'rBtnBalance' and method 'onViewClicked'");
    target.rBtnBalance = Utils.castView(view, R.id.statistics_balance_click, "field 'rBtnBalance'", RadioButton.class);
    statisticsBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler forwards the clicked view to the same onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_order_click, "field 'rBtnOrder' and method 'onViewClicked'");
    target.rBtnOrder = Utils.castView(view, R.id.statistics_order_click, "field 'rBtnOrder'", RadioButton.class);
    statisticsOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group and the tab layout are stored for the activity but get no listener here.
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.statistics_radio, "field 'mRadio'", RadioGroup.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.statistics_tab, "field 'mTab'", TabLayout.class);
    // statistics_day_lay must be a TextView even though it is found as a plain View first.
    // castView throws if it is another class.
    view = Utils.findRequiredView(source, R.id.statistics_day_lay, "field 'tvDayStatistics' and method 'onViewClicked'");
    target.tvDayStatistics = Utils.castView(view, R.id.statistics_day_lay, "field 'tvDayStatistics'", TextView.class);
    statisticsDayLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the day layout, the day-click view is both the tvDayStatisticsClick field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.statistics_day_click, "field 'tvDayStatisticsClick' and method 'onViewClicked'");
    target.tvDayStatisticsClick = Utils.castView(view, R.id.statistics_day_click, "field 'tvDayStatisticsClick'", TextView.class);
    statisticsDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six labels are found by type only and get no listener; a missing or mistyped one fails
    // construction.
    target.mLeftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'mLeftTitleTv'", TextView.class);
    target.mLeftRedTv = Utils.findRequiredViewAsType(source, R.id.left_red_tv, "field 'mLeftRedTv'", TextView.class);
    target.mLeftDwTv = Utils.findRequiredViewAsType(source, R.id.left_dw_tv, "field 'mLeftDwTv'", TextView.class);
    target.mRightTitleTv = Utils.findRequiredViewAsType(source, R.id.right_title_tv, "field 'mRightTitleTv'", TextView.class);
    target.mRightRedTv = Utils.findRequiredViewAsType(source, R.id.right_red_tv, "field 'mRightRedTv'", TextView.class);
    target.mRightDwTv = Utils.findRequiredViewAsType(source, R.id.right_dw_tv, "field 'mRightDwTv'", TextView.class);
    // The back view has no activity field, so backImgbView is its only reference.
    view = Utils.findRequiredView(source, R.id.back_imgb, "method 'onViewClicked'");
    backImgbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling it first makes a second unbind fail with
    // IllegalStateException before any field is touched.
    StatisticsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are nulled, so the activity keeps no views after
    // unbind.
    target.rBtnBalance = null;
    target.rBtnOrder = null;
    target.mRadio = null;
    target.mTab = null;
    target.tvDayStatistics = null;
    target.tvDayStatisticsClick = null;
    target.mLeftTitleTv = null;
    target.mLeftRedTv = null;
    target.mLeftDwTv = null;
    target.mRightTitleTv = null;
    target.mRightRedTv = null;
    target.mRightDwTv = null;

    // Removing the five listeners drops the anonymous classes that capture target.
    statisticsBalanceClickView.setOnClickListener(null);
    statisticsBalanceClickView = null;
    statisticsOrderClickView.setOnClickListener(null);
    statisticsOrderClickView = null;
    statisticsDayLayView.setOnClickListener(null);
    statisticsDayLayView = null;
    statisticsDayClickView.setOnClickListener(null);
    statisticsDayClickView = null;
    backImgbView.setOnClickListener(null);
    backImgbView = null;
  }
}
