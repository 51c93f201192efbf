/*
 * Links BalanceRecordAty's list and empty-view fields to their views, and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root, so both ids are searched
 * for across the whole window.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.ricenicedistribution.R;

public class BalanceRecordAty_ViewBinding implements Unbinder {
  private BalanceRecordAty target;

  @UiThread
  public BalanceRecordAty_ViewBinding(BalanceRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceRecordAty_ViewBinding(BalanceRecordAty target, View source) {
    this.target = target;

    target.mRecordList = Utils.findRequiredViewAsType(source, R.id.financial_balance_record_list, "field 'mRecordList'", SwipeToLoadRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.financial_balance_record_empty, "field 'tvEmpty'", DrawableTopCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordAty target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordList = null;
    target.tvEmpty = null;
  }
}
