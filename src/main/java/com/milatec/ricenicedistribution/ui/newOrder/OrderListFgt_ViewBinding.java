/*
 * Fills OrderListFgt's list and empty view from the fragment's view and nulls both in unbind,
 * which works only once.
 */
package com.milatec.ricenicedistribution.ui.newOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.ricenicedistribution.R;

/**
 * Serves both tabs' fragments: ButterKnife falls back to the superclass's binding.
 */
public class OrderListFgt_ViewBinding implements Unbinder {
  private OrderListFgt target;

  @UiThread
  public OrderListFgt_ViewBinding(OrderListFgt target, View source) {
    this.target = target;

    // Both views must be in fgt_order with these types, or binding throws when the view is
    // created.
    target.mOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mOrderList'", SwipeToLoadRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.order_empty, "field 'tvEmpty'", DrawableTopCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFgt target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderList = null;
    target.tvEmpty = null;
  }
}
