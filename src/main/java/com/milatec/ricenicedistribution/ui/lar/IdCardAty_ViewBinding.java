package com.milatec.ricenicedistribution.ui.lar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

/**
 * Binds the three photo views of IdCardAty and sends taps on them and on the submit button to
 * onViewClicked.
 */
public class IdCardAty_ViewBinding implements Unbinder {
  private IdCardAty target;

  private View[] clickViews;

  @UiThread
  public IdCardAty_ViewBinding(IdCardAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAty_ViewBinding(final IdCardAty target, View source) {
    this.target = target;

    target.imgvFront = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'imgvFront' and method 'onViewClicked'", ImageView.class);
    target.imgvBack = Utils.findRequiredViewAsType(source, R.id.id_card_back, "field 'imgvBack' and method 'onViewClicked'", ImageView.class);
    target.imgvInhand = Utils.findRequiredViewAsType(source, R.id.id_card_inhand, "field 'imgvInhand' and method 'onViewClicked'", ImageView.class);
    clickViews = new View[]{target.imgvFront, target.imgvBack, target.imgvInhand,
        Utils.findRequiredView(source, R.id.id_card_submit, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    IdCardAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvFront = null;
    target.imgvBack = null;
    target.imgvInhand = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
