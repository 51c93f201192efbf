/*
 * Finds the ListView message_list and the DrawableTopCenterTextView message_empty in a view tree
 * and stores them into MessageAty's mList and tvEmpty. unbind clears both fields and the stored
 * target, so it can succeed only once.
 */
package com.milatec.ricenicedistribution.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.ricenicedistribution.R;

public class MessageAty_ViewBinding implements Unbinder {
    private MessageAty target;

    @UiThread
    public MessageAty_ViewBinding(MessageAty target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageAty_ViewBinding(MessageAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another type; the quoted string
        // names the field in that error.
        target.mList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mList'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.message_empty, "field 'tvEmpty'", DrawableTopCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageAty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.tvEmpty = null;
    }
}
