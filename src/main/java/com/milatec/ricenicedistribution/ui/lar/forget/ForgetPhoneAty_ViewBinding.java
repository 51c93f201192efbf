/*
 * Connects a ForgetPhoneAty to its views through ButterKnife. The constructor finds the phone and
 * code inputs and the get-code text and stores them on the activity. It sends clicks on the
 * get-code and next views to the activity's onViewClicked. unbind undoes all of this once,
 * clearing the activity's fields and both click listeners, and a second call fails.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class ForgetPhoneAty_ViewBinding implements Unbinder {
  private ForgetPhoneAty target;

  private View registerGetCodeView;
  private View registerNextView;

  @UiThread
  public ForgetPhoneAty_ViewBinding(ForgetPhoneAty target) {
    // Lookups run against the window's decor view, so each id must be somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPhoneAty_ViewBinding(final ForgetPhoneAty target, View source) {
    this.target = target;

    View view;
    target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'etxtPhone'", EditText.class);
    target.etxtCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'etxtCode'", EditText.class);
    // One lookup serves both the tvGetCode field and the click handler. The view is also kept in
    // registerGetCodeView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.register_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.register_get_code, "field 'tvGetCode'", TextView.class);
    registerGetCodeView = view;
    // Both listeners forward the clicked view itself, so onViewClicked has to tell get-code from
    // next by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button gets only a listener and no activity field, so this private reference is the
    // only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.register_next, "method 'onViewClicked'");
    registerNextView = view;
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
    // Copying target to a local and nulling it first makes a repeated unbind throw
    // IllegalStateException instead of nulling fields on a detached activity.
    ForgetPhoneAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPhone = null;
    target.etxtCode = null;
    target.tvGetCode = null;

    registerGetCodeView.setOnClickListener(null);
    registerGetCodeView = null;
    registerNextView.setOnClickListener(null);
    registerNextView = null;
  }
}
