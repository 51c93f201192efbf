/*
 * Connects an AboutAty to its logo ImageView and its WebView, stored in mAboutLogo and mWebview.
 * unbind nulls both fields once; calling it again throws IllegalStateException.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class AboutAty_ViewBinding implements Unbinder {
  private AboutAty target;

  @UiThread
  public AboutAty_ViewBinding(AboutAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAty_ViewBinding(AboutAty target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another class, so the layout must
    // have about_logo as an ImageView and webview as a WebView.
    target.mAboutLogo = Utils.findRequiredViewAsType(source, R.id.about_logo, "field 'mAboutLogo'", ImageView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutLogo = null;
    target.mWebview = null;
  }
}
