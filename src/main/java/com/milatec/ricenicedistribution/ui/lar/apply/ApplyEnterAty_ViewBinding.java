/*
 * Connects ApplyEnterAty to its layout. The constructor finds each view under a source view, which
 * defaults to the window's decor view, stores it in the activity's fields and sends clicks on the
 * get-code and next views to onViewClicked. unbind() reverses this by clearing the fields and both
 * listeners, and it can succeed only once per binding.
 */
package com.milatec.ricenicedistribution.ui.lar.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicedistribution.R;

public class ApplyEnterAty_ViewBinding implements Unbinder {
  private ApplyEnterAty target;

  /**
   * Kept so unbind() can detach the get-code listener; the next field does the same for the next
   * button.
   */
  private View view2131689663;

  private View view2131689664;

  @UiThread
  public ApplyEnterAty_ViewBinding(ApplyEnterAty target) {
    // Binds against the whole window content, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEnterAty_ViewBinding(final ApplyEnterAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, and names the
    // quoted field in the message.
    target.mApplyAccount = Utils.findRequiredViewAsType(source, R.id.apply_account, "field 'mApplyAccount'", EditText.class);
    target.mApplyPsd = Utils.findRequiredViewAsType(source, R.id.apply_psd, "field 'mApplyPsd'", EditText.class);
    target.mApplyRepsd = Utils.findRequiredViewAsType(source, R.id.apply_repsd, "field 'mApplyRepsd'", EditText.class);
    target.mApplyPhone = Utils.findRequiredViewAsType(source, R.id.apply_phone, "field 'mApplyPhone'", EditText.class);
    target.mRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'mRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_get_code, "field 'mApplyGetCode' and method 'onViewClicked'");
    target.mApplyGetCode = Utils.castView(view, R.id.apply_get_code, "field 'mApplyGetCode'", TextView.class);
    view2131689663 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_next, "field 'mApplyNext' and method 'onViewClicked'");
    target.mApplyNext = Utils.castView(view, R.id.apply_next, "field 'mApplyNext'", FButton.class);
    view2131689664 = view;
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
    ApplyEnterAty target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyAccount = null;
    target.mApplyPsd = null;
    target.mApplyRepsd = null;
    target.mApplyPhone = null;
    target.mRegisterCode = null;
    target.mApplyGetCode = null;
    target.mApplyNext = null;

    // Each listener captures the activity, so removing it drops that reference along with the
    // view.
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689664.setOnClickListener(null);
    view2131689664 = null;
  }
}
