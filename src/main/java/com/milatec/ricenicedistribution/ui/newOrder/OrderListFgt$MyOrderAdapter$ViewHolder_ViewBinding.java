/*
 * Fills the six TextViews of an order row's holder from the inflated row view: shop name, shop
 * address, address, distance, price and time. The row has no clicks bound here; the adapter sets
 * its own listener. unbind nulls the six fields and may run once only.
 */
package com.milatec.ricenicedistribution.ui.newOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class OrderListFgt$MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListFgt.MyOrderAdapter.ViewHolder target;

  /**
   * No one-argument form: the source is always the row view the holder is built from, passed by
   * ButterKnife.bind(this, itemView).
   */
  @UiThread
  public OrderListFgt$MyOrderAdapter$ViewHolder_ViewBinding(OrderListFgt.MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from listitem_order or has another type,
    // so a layout change fails when the row is created.
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopRessTv = Utils.findRequiredViewAsType(source, R.id.order_shop_ress, "field 'mShopRessTv'", TextView.class);
    target.mRessTv = Utils.findRequiredViewAsType(source, R.id.order_ress, "field 'mRessTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.order_distance, "field 'mDistanceTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFgt.MyOrderAdapter.ViewHolder target = this.target;
    // Nulling the target first makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopNameTv = null;
    target.mShopRessTv = null;
    target.mRessTv = null;
    target.mDistanceTv = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
  }
}
