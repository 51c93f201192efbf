/*
 * Connects a ForgetPsdAty to its password and repeat-password inputs. Clicks on the repeat field
 * and on the register view go to the activity's onViewClicked. unbind clears both fields and both
 * listeners, and it may run only once; a second call throws IllegalStateException.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class ForgetPsdAty_ViewBinding implements Unbinder {
  private ForgetPsdAty target;

  private View registerRepsdView;
  private View registerView;

  @UiThread
  public ForgetPsdAty_ViewBinding(ForgetPsdAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdAty_ViewBinding(final ForgetPsdAty target, View source) {
    this.target = target;

    View view;
    target.etxtPsd = Utils.findRequiredViewAsType(source, R.id.register_psd, "field 'etxtPsd'", EditText.class);
    // The repeat-password EditText is both an activity field and a click source, so it is found
    // once, cast for the field, and kept in registerRepsdView for unbind.
    view = Utils.findRequiredView(source, R.id.register_repsd, "field 'etxtRepsd' and method 'onViewClicked'");
    target.etxtRepsd = Utils.castView(view, R.id.register_repsd, "field 'etxtRepsd'", EditText.class);
    registerRepsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register view is never stored on the activity; it is held here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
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
    ForgetPsdAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etxtPsd = null;
    target.etxtRepsd = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbind.
    registerRepsdView.setOnClickListener(null);
    registerRepsdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
