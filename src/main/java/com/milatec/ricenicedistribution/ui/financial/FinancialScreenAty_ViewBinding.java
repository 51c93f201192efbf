/*
 * Wires FinancialScreenAty's views. The start and end time texts and two check boxes are found by
 * id and stored in the screen's fields. Clicks on both time texts and on the confirm view all go
 * to the screen's single onViewClicked, with the clicked view passed along. Each clickable view is
 * kept here so that unbind can detach its listener after nulling the fields.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class FinancialScreenAty_ViewBinding implements Unbinder {
  private FinancialScreenAty target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View financialScreenStartTimeClickView;
  private View financialScreenEndTimeClickView;
  private View financialScreenSureClickView;

  @UiThread
  public FinancialScreenAty_ViewBinding(FinancialScreenAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialScreenAty_ViewBinding(final FinancialScreenAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.financial_screen_start_time_click, "field 'tvStartTime' and method 'onViewClicked'");
    // The view found once serves as both a field and a click source. castView checks that it is a
    // TextView and throws with the field name if it is not.
    target.tvStartTime = Utils.castView(view, R.id.financial_screen_start_time_click, "field 'tvStartTime'", TextView.class);
    financialScreenStartTimeClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the re-enable it posts
    // after a click has run. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_screen_end_time_click, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.financial_screen_end_time_click, "field 'tvEndTime'", TextView.class);
    financialScreenEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    // The confirm view has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.financial_screen_sure_click, "method 'onViewClicked'");
    financialScreenSureClickView = view;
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
    FinancialScreenAty target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.check1 = null;
    target.check2 = null;

    // Each anonymous listener captures the screen. Removing them lets the views stop holding the
    // screen after unbind.
    financialScreenStartTimeClickView.setOnClickListener(null);
    financialScreenStartTimeClickView = null;
    financialScreenEndTimeClickView.setOnClickListener(null);
    financialScreenEndTimeClickView = null;
    financialScreenSureClickView.setOnClickListener(null);
    financialScreenSureClickView = null;
  }
}
