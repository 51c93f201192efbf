/*
 * Binds the card list and its empty-state text into MyBankAty's fields and sends clicks on the add
 * view to the screen's no-argument onViewClicked. unbind clears both fields and detaches that
 * listener.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.ricenicedistribution.R;

public class MyBankAty_ViewBinding implements Unbinder {
  private MyBankAty target;

  /**
   * Kept only so unbind can remove the add view's listener.
   */
  private View myBankAddView;

  @UiThread
  public MyBankAty_ViewBinding(MyBankAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankAty_ViewBinding(final MyBankAty target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.my_bank_list, "field 'mList'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.my_bank_empty, "field 'tvEmpty'", DrawableTopCenterTextView.class);
    // The add view has no field; it is found only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.my_bank_add, "method 'onViewClicked'");
    myBankAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankAty target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.tvEmpty = null;

    // Removing the listener frees the screen that the anonymous listener captured.
    myBankAddView.setOnClickListener(null);
    myBankAddView = null;
  }
}
