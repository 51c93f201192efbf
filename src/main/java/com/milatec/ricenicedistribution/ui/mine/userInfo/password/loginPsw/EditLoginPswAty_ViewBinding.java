/*
 * View binding for EditLoginPswAty: the constructor looks up the three password fields and the
 * save button under a root view, assigns them to the activity and routes save clicks to the
 * activity's no-argument onViewClicked. unbind clears the fields and the listener, and works only
 * once, since a second call finds target null and throws.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.password.loginPsw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicedistribution.R;

public class EditLoginPswAty_ViewBinding implements Unbinder {
  private EditLoginPswAty target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View mPasswordSaveView;

  @UiThread
  public EditLoginPswAty_ViewBinding(EditLoginPswAty target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLoginPswAty_ViewBinding(final EditLoginPswAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the string only names the field
    // in the message.
    target.mPasswordOld = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'mPasswordOld'", EditText.class);
    target.mPasswordNew = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'mPasswordNew'", EditText.class);
    target.mPasswordAgain = Utils.findRequiredViewAsType(source, R.id.password_again, "field 'mPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_save, "field 'mPasswordSave' and method 'onViewClicked'");
    target.mPasswordSave = Utils.castView(view, R.id.password_save, "field 'mPasswordSave'", FButton.class);
    mPasswordSaveView = view;
    // The clicked view is not passed on, because onViewClicked takes no arguments and has only
    // this one trigger.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLoginPswAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.mPasswordOld = null;
    target.mPasswordNew = null;
    target.mPasswordAgain = null;
    target.mPasswordSave = null;

    // Dropping the listener removes the captured reference from the button back to the activity.
    mPasswordSaveView.setOnClickListener(null);
    mPasswordSaveView = null;
  }
}
