/*
 * Finds the TextViews content_tv and time_tv in a view tree and stores them into
 * MessageDetailAty's mContentTv and mTimeTv. unbind nulls both fields and the target, so a second
 * call throws.
 */
package com.milatec.ricenicedistribution.ui.mine.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class MessageDetailAty_ViewBinding implements Unbinder {
    private MessageDetailAty target;

    @UiThread
    public MessageDetailAty_ViewBinding(MessageDetailAty target) {
        // Roots the lookup at the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailAty_ViewBinding(MessageDetailAty target, View source) {
        this.target = target;

        // Throws if either id is missing or is not a TextView.
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailAty target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTv = null;
        target.mTimeTv = null;
    }
}
