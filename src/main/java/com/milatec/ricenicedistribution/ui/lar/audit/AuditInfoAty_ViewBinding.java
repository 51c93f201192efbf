/*
 * Binds AuditInfoAty's name, tip and message texts, plus four clickable views: the card row, the
 * success layout, the submit button and the confirm text. Each of the four is also stored in a
 * field and sends its clicks to onViewClicked with the clicked view. unbind nulls all seven fields
 * and removes the four listeners.
 */
package com.milatec.ricenicedistribution.ui.lar.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicedistribution.R;

public class AuditInfoAty_ViewBinding implements Unbinder {
  private AuditInfoAty target;

  /**
   * These four are held only so unbind can detach their listeners.
   */
  private View auditCardClickView;
  private View auditSuccessLayView;
  private View auditSubmitClickView;
  private View sureFbtnView;

  @UiThread
  public AuditInfoAty_ViewBinding(AuditInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditInfoAty_ViewBinding(final AuditInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audit_card_click, "field 'audit_card_click' and method 'onViewClicked'");
    // castView checks the looked-up view is a LinearLayout before it is stored.
    target.audit_card_click = Utils.castView(view, R.id.audit_card_click, "field 'audit_card_click'", LinearLayout.class);
    auditCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audit_success_lay, "field 'mSuccessLay' and method 'onViewClicked'");
    // The success layout is both a field and a click source, cast as a FrameLayout.
    target.mSuccessLay = Utils.castView(view, R.id.audit_success_lay, "field 'mSuccessLay'", FrameLayout.class);
    auditSuccessLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audit_submit_click, "field 'audit_submit_click' and method 'onViewClicked'");
    // The submit view is stored as an FButton and also forwards its clicks.
    target.audit_submit_click = Utils.castView(view, R.id.audit_submit_click, "field 'audit_submit_click'", FButton.class);
    auditSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_fbtn, "field 'sure_fbtn' and method 'onViewClicked'");
    // sure_fbtn is cast as a TextView.
    target.sure_fbtn = Utils.castView(view, R.id.sure_fbtn, "field 'sure_fbtn'", TextView.class);
    sureFbtnView = view;
    // Like the others, this listener debounces and passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // message_tv is bound only as a field, with no listener.
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditInfoAty target = this.target;
    // Unbinding twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_tv = null;
    target.tip_tv = null;
    target.audit_card_click = null;
    target.mSuccessLay = null;
    target.audit_submit_click = null;
    target.sure_fbtn = null;
    target.message_tv = null;

    // Removing the listeners frees the screen that each anonymous listener captured.
    auditCardClickView.setOnClickListener(null);
    auditCardClickView = null;
    auditSuccessLayView.setOnClickListener(null);
    auditSuccessLayView = null;
    auditSubmitClickView.setOnClickListener(null);
    auditSubmitClickView = null;
    sureFbtnView.setOnClickListener(null);
    sureFbtnView = null;
  }
}
