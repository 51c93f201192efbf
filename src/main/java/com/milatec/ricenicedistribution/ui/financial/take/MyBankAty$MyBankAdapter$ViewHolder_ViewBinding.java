/*
 * Fills a bank-card row's ViewHolder with the name, card number and delete texts found in the row
 * view, and nulls them on unbind. No click is wired here; the adapter sets the delete listener on
 * each bind.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class MyBankAty$MyBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBankAty.MyBankAdapter.ViewHolder target;

  /**
   * Only a constructor with an explicit source exists, because a holder has no window; the row
   * view is passed in.
   */
  @UiThread
  public MyBankAty$MyBankAdapter$ViewHolder_ViewBinding(MyBankAty.MyBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'tvName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.bank_card_no, "field 'tvCardNo'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.bank_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankAty.MyBankAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCardNo = null;
    target.tvDelete = null;
  }
}
