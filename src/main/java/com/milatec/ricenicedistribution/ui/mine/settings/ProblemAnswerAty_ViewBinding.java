/*
 * Connects a ProblemAnswerAty to its title and content TextViews and a WebView, stored in
 * mTitleTv, mContentTv and mWebview. There are no click listeners. unbind nulls the three fields
 * and throws if run a second time.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class ProblemAnswerAty_ViewBinding implements Unbinder {
  private ProblemAnswerAty target;

  @UiThread
  public ProblemAnswerAty_ViewBinding(ProblemAnswerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemAnswerAty_ViewBinding(ProblemAnswerAty target, View source) {
    this.target = target;

    // Each required lookup fails at construction if its id is missing or has the wrong view class.
    // The activity never receives a partly null set from a missing view.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    ProblemAnswerAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContentTv = null;
    target.mWebview = null;
  }
}
