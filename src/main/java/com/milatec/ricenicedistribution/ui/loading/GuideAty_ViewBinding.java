/*
 * Connects GuideAty's banner and text view to views under a layout root and sends clicks on the
 * text view to GuideAty.onClick. unbind() reverses this and may run once.
 */
package com.milatec.ricenicedistribution.ui.loading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.ricenicedistribution.R;

public class GuideAty_ViewBinding implements Unbinder {
  private GuideAty target;

  private View guideExperienceView;

  @UiThread
  public GuideAty_ViewBinding(GuideAty target) {
    // With no explicit root, views are looked up under the window's decor view. The layout must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAty_ViewBinding(final GuideAty target, View source) {
    this.target = target;

    View view;
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.guide, "field 'convenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.guide_experience, "field 'textView' and method 'onClick'");
    target.textView = Utils.castView(view, R.id.guide_experience, "field 'textView'", TextView.class);
    // Kept here so unbind() can still detach the click listener after target's own field is
    // cleared.
    guideExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAty target = this.target;
    // target is cleared on the first call, so a second unbind() fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.textView = null;

    guideExperienceView.setOnClickListener(null);
    guideExperienceView = null;
  }
}
