/*
 * Connects a LoginAty to its logo image, keyboard-aware layout, and account and password inputs.
 * Clicks on the apply, forget and login views all go to one onViewClicked. unbind nulls the four
 * fields and removes the three listeners, and it throws if the bindings were already cleared.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.KeyboardLayout;

import com.milatec.ricenicedistribution.R;

public class LoginAty_ViewBinding implements Unbinder {
  private LoginAty target;

  private View loginApplyView;
  private View loginForgetView;
  private View loginView;

  @UiThread
  public LoginAty_ViewBinding(LoginAty target) {
    // With no explicit root, the binding searches the activity's decor view, so every id below
    // must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAty_ViewBinding(final LoginAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has a different class. For
    // example, login_keyboard must really be a KeyboardLayout, or construction fails before any
    // listener is set.
    target.imgvLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'imgvLogo'", ImageView.class);
    target.loginKeyboard = Utils.findRequiredViewAsType(source, R.id.login_keyboard, "field 'loginKeyboard'", KeyboardLayout.class);
    target.etxtAccount = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'etxtAccount'", EditText.class);
    target.etxtPsd = Utils.findRequiredViewAsType(source, R.id.login_psd, "field 'etxtPsd'", EditText.class);
    // All three clickable views share one handler and pass it the clicked view, so login, apply
    // and forget differ only by that argument.
    view = Utils.findRequiredView(source, R.id.login_apply, "method 'onViewClicked'");
    loginApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget, "method 'onViewClicked'");
    loginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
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
    // Reading and nulling target before any other work means a second unbind fails fast with
    // "Bindings already cleared." and touches nothing.
    LoginAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvLogo = null;
    target.loginKeyboard = null;
    target.etxtAccount = null;
    target.etxtPsd = null;

    // Listeners are removed in the same order they were added. The references are then nulled so
    // this binding holds no views either.
    loginApplyView.setOnClickListener(null);
    loginApplyView = null;
    loginForgetView.setOnClickListener(null);
    loginForgetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
