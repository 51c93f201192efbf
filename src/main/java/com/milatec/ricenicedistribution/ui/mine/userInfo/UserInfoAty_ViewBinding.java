/*
 * Binds UserInfoAty's head image, name and phone views, and sends clicks on four views to the
 * activity's single onViewClicked(View): the head image and the change-phone, login-password and
 * security-password views. The activity can tell the four apart by the view it receives. Each
 * clickable view is also kept here, so unbind can detach its listener. unbind then clears the
 * activity's fields and works once only.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicedistribution.R;

public class UserInfoAty_ViewBinding implements Unbinder {
  private UserInfoAty target;

  private View userInfoHeadView;
  private View userInfoChangePhoneView;
  private View userInfoLoginPswView;
  private View userInfoSecurityPswView;

  @UiThread
  public UserInfoAty_ViewBinding(UserInfoAty target) {
    // Searches the activity's decor view, so the layout must already be set on the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoAty_ViewBinding(final UserInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.user_info_head, "field 'mHeadImg' and method 'onViewClicked'");
    // castView fails at bind time if the view is not a CircularImageView, rather than later on
    // use.
    target.mHeadImg = Utils.castView(view, R.id.user_info_head, "field 'mHeadImg'", CircularImageView.class);
    userInfoHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the first
    // one has been handed on, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'mPhoneTv'", TextView.class);
    // This view only takes a click: the activity has no field for it, so just this binding holds
    // it.
    view = Utils.findRequiredView(source, R.id.user_info_change_phone, "method 'onViewClicked'");
    userInfoChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_login_psw, "method 'onViewClicked'");
    userInfoLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_security_psw, "method 'onViewClicked'");
    userInfoSecurityPswView = view;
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
    // Copies the target and nulls the field before clearing anything, so a second unbind fails at
    // the check below.
    UserInfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mNameTv = null;
    target.mPhoneTv = null;

    // Removing the listeners drops each anonymous listener's hold on the activity through the
    // views.
    userInfoHeadView.setOnClickListener(null);
    userInfoHeadView = null;
    userInfoChangePhoneView.setOnClickListener(null);
    userInfoChangePhoneView = null;
    userInfoLoginPswView.setOnClickListener(null);
    userInfoLoginPswView = null;
    userInfoSecurityPswView.setOnClickListener(null);
    userInfoSecurityPswView = null;
  }
}
