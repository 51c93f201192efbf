/*
 * Binds FinancialManageAty. The empty-state text, the swipe-to-load record list and the balance
 * text go into the screen's fields. Three clickable views all call the screen's onViewClicked with
 * the view that was clicked. Those views are kept here so unbind can remove their listeners after
 * clearing the fields.
 */
package com.milatec.ricenicedistribution.ui.financial.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.ricenicedistribution.R;

public class FinancialManageAty_ViewBinding implements Unbinder {
  private FinancialManageAty target;

  /**
   * Held only so unbind can detach the listeners set below.
   */
  private View financialStatisticsClickView;
  private View financialScreenClickView;
  private View financialBankClickView;

  @UiThread
  public FinancialManageAty_ViewBinding(FinancialManageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialManageAty_ViewBinding(final FinancialManageAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type. The layout and the field types must therefore agree.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.financial_balance_record_empty, "field 'tvEmpty'", DrawableTopCenterTextView.class);
    target.mRecordList = Utils.findRequiredViewAsType(source, R.id.financial_balance_record_list, "field 'mRecordList'", SwipeToLoadRecyclerView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    // None of the three click views has a field; each is found only to attach a debouncing
    // listener that forwards the view.
    view = Utils.findRequiredView(source, R.id.financial_statistics_click, "method 'onViewClicked'");
    financialStatisticsClickView = view;
    // The debouncing listener ignores a second tap that comes before its posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_screen_click, "method 'onViewClicked'");
    financialScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_bank_click, "method 'onViewClicked'");
    financialBankClickView = view;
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
    FinancialManageAty target = this.target;
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.mRecordList = null;
    target.balance_tv = null;

    // Dropping the listeners releases the reference each listener holds to the screen.
    financialStatisticsClickView.setOnClickListener(null);
    financialStatisticsClickView = null;
    financialScreenClickView.setOnClickListener(null);
    financialScreenClickView = null;
    financialBankClickView.setOnClickListener(null);
    financialBankClickView = null;
  }
}
