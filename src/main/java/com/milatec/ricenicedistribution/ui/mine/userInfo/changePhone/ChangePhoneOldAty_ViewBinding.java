/*
 * View binding for ChangePhoneOldAty: the constructor looks up the four views under a root view,
 * casts each one, assigns it to the activity's field and routes both clickable views to
 * onViewClicked. unbind reverses all of this and can run only once, because it clears target and a
 * second call throws IllegalStateException.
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

public class ChangePhoneOldAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private ChangePhoneOldAty target;

  /**
   * Kept separately so unbind can still remove the listener after the activity's field has been
   * nulled.
   */
  private View mCPNGetCodeView;

  private View mNextFbtnView;

  @UiThread
  public ChangePhoneOldAty_ViewBinding(ChangePhoneOldAty target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneOldAty_ViewBinding(final ChangePhoneOldAty target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is missing or the view has another type; the string only
    // names the field in that message.
    target.mCPNPhone = Utils.findRequiredViewAsType(source, R.id.c_p_n_phone, "field 'mCPNPhone'", TextView.class);
    target.mCPNCode = Utils.findRequiredViewAsType(source, R.id.c_p_n_code, "field 'mCPNCode'", EditText.class);
    // Looked up once and then cast, because the same view serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.c_p_n_get_code, "field 'mCPNGetCode' and method 'onViewClicked'");
    target.mCPNGetCode = Utils.castView(view, R.id.c_p_n_get_code, "field 'mCPNGetCode'", TextView.class);
    mCPNGetCodeView = view;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_fbtn, "field 'mNextFbtn' and method 'onViewClicked'");
    target.mNextFbtn = Utils.castView(view, R.id.next_fbtn, "field 'mNextFbtn'", FButton.class);
    mNextFbtnView = view;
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
    ChangePhoneOldAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails at the guard above.
    this.target = null;

    target.mCPNPhone = null;
    target.mCPNCode = null;
    target.mCPNGetCode = null;
    target.mNextFbtn = null;

    // Removes the anonymous listeners, which capture the activity, so the views no longer
    // reference it.
    mCPNGetCodeView.setOnClickListener(null);
    mCPNGetCodeView = null;
    mNextFbtnView.setOnClickListener(null);
    mNextFbtnView = null;
  }
}
