/*
 * Binds the views of the order detail screen's layout into the activity's fields, and later clears
 * them. A binding is built on the UI thread, from either the activity's window decor view or a
 * given root view. It looks up nineteen views by resource id, and each view must exist with the
 * expected type. unbind then nulls every one of those fields and detaches the binding, so it
 * succeeds once per binding.
 */
package com.milatec.ricenicedistribution.ui.orderDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.baidu.mapapi.map.MapView;
import com.milatec.ricenicedistribution.R;

public class OrderDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private OrderDetailAty target;

  @UiThread
  public OrderDetailAty_ViewBinding(OrderDetailAty target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailAty_ViewBinding(OrderDetailAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.order_mapview, "field 'mMapview'", MapView.class);
    target.mGoodsList = Utils.findRequiredViewAsType(source, R.id.n_order_detail_goods_list, "field 'mGoodsList'", LinearListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.order_scroll, "field 'mScrollView'", ScrollView.class);
    target.mFreightTimeTv = Utils.findRequiredViewAsType(source, R.id.freight_time_tv, "field 'mFreightTimeTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mDismchNameTv = Utils.findRequiredViewAsType(source, R.id.dismch_name_tv, "field 'mDismchNameTv'", TextView.class);
    target.mDismchRessTv = Utils.findRequiredViewAsType(source, R.id.dismch_ress_tv, "field 'mDismchRessTv'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mRessTv = Utils.findRequiredViewAsType(source, R.id.ress_tv, "field 'mRessTv'", TextView.class);
    target.mFreightPriceTv = Utils.findRequiredViewAsType(source, R.id.freight_price_tv, "field 'mFreightPriceTv'", TextView.class);
    target.mPreferTv = Utils.findRequiredViewAsType(source, R.id.prefer_tv, "field 'mPreferTv'", TextView.class);
    target.mCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.coupon_price_tv, "field 'mCouponPriceTv'", TextView.class);
    target.mPubCouponPriceTv = Utils.findRequiredViewAsType(source, R.id.pub_coupon_price_tv, "field 'mPubCouponPriceTv'", TextView.class);
    target.mIntegralMoneyTv = Utils.findRequiredViewAsType(source, R.id.integral_money_tv, "field 'mIntegralMoneyTv'", TextView.class);
    target.mPriceAfterTv = Utils.findRequiredViewAsType(source, R.id.price_after_tv, "field 'mPriceAfterTv'", TextView.class);
    target.fbtn1 = Utils.findRequiredViewAsType(source, R.id.fbtn1, "field 'fbtn1'", FButton.class);
    target.fbtn2 = Utils.findRequiredViewAsType(source, R.id.fbtn2, "field 'fbtn2'", FButton.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass overriding unbind must call this method so these fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAty target = this.target;
    // Clearing the target before the fields makes a second unbind throw here rather than silently
    // succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity no longer
    // holds on to them after the binding ends.
    target.mMapview = null;
    target.mGoodsList = null;
    target.mScrollView = null;
    target.mFreightTimeTv = null;
    target.mDistanceTv = null;
    target.mDismchNameTv = null;
    target.mDismchRessTv = null;
    target.mName = null;
    target.mRessTv = null;
    target.mFreightPriceTv = null;
    target.mPreferTv = null;
    target.mCouponPriceTv = null;
    target.mPubCouponPriceTv = null;
    target.mIntegralMoneyTv = null;
    target.mPriceAfterTv = null;
    target.fbtn1 = null;
    target.fbtn2 = null;
    target.count_tv = null;
    target.num_tv = null;
  }
}
