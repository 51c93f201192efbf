/*
 * Connects a WorkStatusAty to its kaigong_tv and shougong_tv texts and its status ListView. Both
 * texts send clicks to the activity's onViewClicked. unbind nulls the three fields and detaches
 * both listeners, and a repeated unbind throws IllegalStateException.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class WorkStatusAty_ViewBinding implements Unbinder {
  private WorkStatusAty target;

  private View kaigongTvView;
  private View shougongTvView;

  @UiThread
  public WorkStatusAty_ViewBinding(WorkStatusAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkStatusAty_ViewBinding(final WorkStatusAty target, View source) {
    this.target = target;

    View view;
    // Each clickable text is found once, cast to TextView for the activity field, and kept
    // privately so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.kaigong_tv, "field 'mKaigongTv' and method 'onViewClicked'");
    target.mKaigongTv = Utils.castView(view, R.id.kaigong_tv, "field 'mKaigongTv'", TextView.class);
    kaigongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both texts forward to the same onViewClicked, passing the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shougong_tv, "field 'mShougongTv' and method 'onViewClicked'");
    target.mShougongTv = Utils.castView(view, R.id.shougong_tv, "field 'mShougongTv'", TextView.class);
    shougongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no listener here, so it needs no private copy; unbind only nulls the
    // activity's field.
    target.mStatusList = Utils.findRequiredViewAsType(source, R.id.work_status_list, "field 'mStatusList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkStatusAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKaigongTv = null;
    target.mShougongTv = null;
    target.mStatusList = null;

    // Clearing the listeners releases the captured target, so the views stop referring to the
    // activity.
    kaigongTvView.setOnClickListener(null);
    kaigongTvView = null;
    shougongTvView.setOnClickListener(null);
    shougongTvView = null;
  }
}
