/*
 * Binds ChangePhoneAty's text view, the new-phone and code edit boxes, the get-code text and the
 * confirm FButton. Clicks on get-code and confirm go to the activity's onViewClicked(View), which
 * can tell them apart by the view passed in. The two clickable views are also kept here so unbind
 * can detach their listeners. unbind nulls all five activity fields and may run once only.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone;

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

public class ChangePhoneAty_ViewBinding implements Unbinder {
  private ChangePhoneAty target;

  private View cPNNewGetCodeView;
  private View cPNSureView;

  @UiThread
  public ChangePhoneAty_ViewBinding(ChangePhoneAty target) {
    // Searches the activity's decor view, so this must come after the layout is on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneAty_ViewBinding(final ChangePhoneAty target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mCPNNewPhone = Utils.findRequiredViewAsType(source, R.id.c_p_n_new_phone, "field 'mCPNNewPhone'", EditText.class);
    // One lookup serves both the field and the click: the view is cast for mCPNNewGetCode, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.c_p_n_new_get_code, "field 'mCPNNewGetCode' and method 'onViewClicked'");
    target.mCPNNewGetCode = Utils.castView(view, R.id.c_p_n_new_get_code, "field 'mCPNNewGetCode'", TextView.class);
    cPNNewGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCPNNewCode = Utils.findRequiredViewAsType(source, R.id.c_p_n_new_code, "field 'mCPNNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.c_p_n_sure, "field 'mCPNSure' and method 'onViewClicked'");
    // castView throws if the confirm view is not an FButton, so a layout change shows up at bind
    // time.
    target.mCPNSure = Utils.castView(view, R.id.c_p_n_sure, "field 'mCPNSure'", FButton.class);
    cPNSureView = view;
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
    ChangePhoneAty target = this.target;
    // A second unbind throws here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mCPNNewPhone = null;
    target.mCPNNewGetCode = null;
    target.mCPNNewCode = null;
    target.mCPNSure = null;

    // Detaching the listeners lets the views stop holding the activity through the anonymous
    // listeners.
    cPNNewGetCodeView.setOnClickListener(null);
    cPNNewGetCodeView = null;
    cPNSureView.setOnClickListener(null);
    cPNSureView = null;
  }
}
