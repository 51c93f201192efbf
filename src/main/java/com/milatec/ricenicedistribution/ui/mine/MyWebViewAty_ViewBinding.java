/*
 * Connects a MyWebViewAty to the WebView with id webview, stored in mWebview. unbind nulls that
 * field once and throws if called again.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class MyWebViewAty_ViewBinding implements Unbinder {
  private MyWebViewAty target;

  @UiThread
  public MyWebViewAty_ViewBinding(MyWebViewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewAty_ViewBinding(MyWebViewAty target, View source) {
    this.target = target;

    // If the layout has no webview id, or that view is not a WebView, this throws and the binding
    // is not made.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
