/*
 * Binds the three text views of one goods row in the order-detail list. ButterKnife.bind on a
 * ViewHolder reaches this constructor, which looks each required view up by id in the row view and
 * stores it in the holder's fields. unbind clears those fields again.
 */
package com.milatec.ricenicedistribution.ui.orderDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class OrderDetailAty$MyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailAty.MyGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailAty$MyGoodsAdapter$ViewHolder_ViewBinding(OrderDetailAty.MyGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mGoodsAmountPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_amount_price_tv, "field 'mGoodsAmountPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAty.MyGoodsAdapter.ViewHolder target = this.target;
    // unbind works once: the first call nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsNameTv = null;
    target.mGoodsNumTv = null;
    target.mGoodsAmountPriceTv = null;
  }
}
