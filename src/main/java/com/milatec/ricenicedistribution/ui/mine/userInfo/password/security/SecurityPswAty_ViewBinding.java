/*
 * Binds SecurityPswAty's old, new and repeat edit fields and sends a click on the save view to the
 * activity's no-argument onViewClicked(). The save view is kept here so unbind can take its
 * listener off. unbind then nulls the three fields and may be called once only.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.password.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class SecurityPswAty_ViewBinding implements Unbinder {
  private SecurityPswAty target;

  private View securitySaveView;

  @UiThread
  public SecurityPswAty_ViewBinding(SecurityPswAty target) {
    // Uses the activity's decor view as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityPswAty_ViewBinding(final SecurityPswAty target, View source) {
    this.target = target;

    View view;
    target.mSecurityOld = Utils.findRequiredViewAsType(source, R.id.security_old, "field 'mSecurityOld'", EditText.class);
    target.mSecurityNew = Utils.findRequiredViewAsType(source, R.id.security_new, "field 'mSecurityNew'", EditText.class);
    target.mSecurityRepeat = Utils.findRequiredViewAsType(source, R.id.security_repeat, "field 'mSecurityRepeat'", EditText.class);
    // The save view is not stored on the activity; this binding alone holds it for unbind.
    view = Utils.findRequiredView(source, R.id.security_save, "method 'onViewClicked'");
    securitySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityPswAty target = this.target;
    // A repeat unbind throws here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecurityOld = null;
    target.mSecurityNew = null;
    target.mSecurityRepeat = null;

    securitySaveView.setOnClickListener(null);
    securitySaveView = null;
  }
}
