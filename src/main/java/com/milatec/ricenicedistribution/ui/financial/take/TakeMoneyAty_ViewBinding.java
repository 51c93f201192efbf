/*
 * Binds the bank text, balance text, amount field and password field into TakeMoneyAty and routes
 * submit clicks to its onViewClicked. unbind clears all four fields and removes that listener.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class TakeMoneyAty_ViewBinding implements Unbinder {
  private TakeMoneyAty target;

  /**
   * Held only so unbind can detach the submit listener.
   */
  private View takeSubmitView;

  @UiThread
  public TakeMoneyAty_ViewBinding(TakeMoneyAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeMoneyAty_ViewBinding(final TakeMoneyAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.take_bank, "field 'tvBank'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.take_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.take_money, "field 'etMoney'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.take_password, "field 'etPassword'", EditText.class);
    // The submit view has no field and is found only to receive clicks.
    view = Utils.findRequiredView(source, R.id.take_submit, "method 'onViewClicked'");
    takeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no view, so p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeMoneyAty target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvBalance = null;
    target.etMoney = null;
    target.etPassword = null;

    // Detaching the listener drops its captured reference to the screen.
    takeSubmitView.setOnClickListener(null);
    takeSubmitView = null;
  }
}
