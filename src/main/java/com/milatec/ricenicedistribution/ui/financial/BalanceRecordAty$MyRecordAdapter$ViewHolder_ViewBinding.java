/*
 * Links the three TextView fields of a balance-record row holder to the views with matching ids
 * inside the row, and clears them on unbind. findRequiredViewAsType raises an exception naming the
 * field when an id is missing or points to a view of another type.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class BalanceRecordAty$MyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceRecordAty.MyRecordAdapter.ViewHolder target;

  @UiThread
  public BalanceRecordAty$MyRecordAdapter$ViewHolder_ViewBinding(
      BalanceRecordAty.MyRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRecordAty.MyRecordAdapter.ViewHolder target = this.target;
    // unbind works only once. target is set to null first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mCreateTimeTv = null;
    target.mAmountTv = null;
  }
}
