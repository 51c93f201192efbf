/*
 * Looks up the main screen's title container, title text and screen image by id in a root view and
 * stores them in MainAty's fields, then clears those fields on unbind. A missing id or a view of
 * another type fails at construction, with the quoted field name in the error.
 */
package com.milatec.ricenicedistribution.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class MainAty_ViewBinding implements Unbinder {
  private MainAty target;

  @UiThread
  public MainAty_ViewBinding(MainAty target) {
    // With no root given, the whole window's decor view is searched, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAty_ViewBinding(MainAty target, View source) {
    this.target = target;

    target.relayContent = Utils.findRequiredViewAsType(source, R.id.main_title_content, "field 'relayContent'", RelativeLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'tvMainTitle'", TextView.class);
    target.imgvScreen = Utils.findRequiredViewAsType(source, R.id.main_screen, "field 'imgvScreen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAty target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relayContent = null;
    target.tvMainTitle = null;
    target.imgvScreen = null;
  }
}
