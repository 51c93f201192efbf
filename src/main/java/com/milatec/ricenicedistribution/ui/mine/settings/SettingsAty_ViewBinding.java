/*
 * Routes clicks on five settings views to SettingsAty's onViewClicked: about, feedback, problem,
 * clear and unlogin. No view is stored on the activity. The binding keeps the five views only to
 * detach their listeners in unbind, which runs once and throws on a repeat.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class SettingsAty_ViewBinding implements Unbinder {
  private SettingsAty target;

  /**
   * These five private references are the only hold this binding has on the views. unbind detaches
   * and nulls each one.
   */
  private View settingsAboutClickView;
  private View settingsFeedbackClickView;
  private View settingsProblemClickView;
  private View clearLlView;
  private View unloginFbtnView;

  @UiThread
  public SettingsAty_ViewBinding(SettingsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsAty_ViewBinding(final SettingsAty target, View source) {
    this.target = target;

    View view;
    // Every view is required, so a layout missing any of the five ids fails here before the later
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.settings_about_click, "method 'onViewClicked'");
    settingsAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward the clicked view to the same handler, so the activity tells
        // them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_feedback_click, "method 'onViewClicked'");
    settingsFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_problem_click, "method 'onViewClicked'");
    settingsProblemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_ll, "method 'onViewClicked'");
    clearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unlogin_fbtn, "method 'onViewClicked'");
    unloginFbtnView = view;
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
    SettingsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Since the activity got no fields from this binding, unbind only nulls target and removes
    // listeners.
    this.target = null;

    // Each listener is cleared and then its reference nulled, so neither the views nor the
    // captured target stay reachable from here.
    settingsAboutClickView.setOnClickListener(null);
    settingsAboutClickView = null;
    settingsFeedbackClickView.setOnClickListener(null);
    settingsFeedbackClickView = null;
    settingsProblemClickView.setOnClickListener(null);
    settingsProblemClickView = null;
    clearLlView.setOnClickListener(null);
    clearLlView = null;
    unloginFbtnView.setOnClickListener(null);
    unloginFbtnView = null;
  }
}
