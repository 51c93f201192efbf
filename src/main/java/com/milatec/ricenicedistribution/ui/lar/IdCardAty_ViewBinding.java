/*
 * Binds IdCardAty's three photo ImageViews and sends clicks on them and on the submit view to the
 * screen's onViewClicked, passing the clicked view. The screen matches that view by id and finds a
 * photo's index in its images array. Each clickable view is kept for unbind, which clears the
 * three fields and detaches all four listeners.
 */
package com.milatec.ricenicedistribution.ui.lar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class IdCardAty_ViewBinding implements Unbinder {
  private IdCardAty target;

  /**
   * Held only so unbind can remove the four click listeners.
   */
  private View idCardFrontView;
  private View idCardBackView;
  private View idCardInhandView;
  private View idCardSubmitView;

  @UiThread
  public IdCardAty_ViewBinding(IdCardAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCardAty_ViewBinding(final IdCardAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'imgvFront' and method 'onViewClicked'");
    // The same object becomes both the field and the click source. IdCardAty later finds this
    // exact view in images with indexOf, so it must stay one object.
    target.imgvFront = Utils.castView(view, R.id.id_card_front, "field 'imgvFront'", ImageView.class);
    idCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the screen needs it to tell the photos apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_back, "field 'imgvBack' and method 'onViewClicked'");
    target.imgvBack = Utils.castView(view, R.id.id_card_back, "field 'imgvBack'", ImageView.class);
    idCardBackView = view;
    // Each listener debounces, so a quick double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_inhand, "field 'imgvInhand' and method 'onViewClicked'");
    target.imgvInhand = Utils.castView(view, R.id.id_card_inhand, "field 'imgvInhand'", ImageView.class);
    idCardInhandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view has no field; it is found only to get a listener.
    view = Utils.findRequiredView(source, R.id.id_card_submit, "method 'onViewClicked'");
    idCardSubmitView = view;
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
    IdCardAty target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvFront = null;
    target.imgvBack = null;
    target.imgvInhand = null;

    // Removing each listener releases its captured reference to the screen.
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardBackView.setOnClickListener(null);
    idCardBackView = null;
    idCardInhandView.setOnClickListener(null);
    idCardInhandView = null;
    idCardSubmitView.setOnClickListener(null);
    idCardSubmitView = null;
  }
}
