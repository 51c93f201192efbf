/*
 * Finds the ListView reminder_record_list in a view tree and stores it into ProblemAty's mList.
 * unbind nulls that field and the target, so a second unbind throws.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class ProblemAty_ViewBinding implements Unbinder {
    private ProblemAty target;

    @UiThread
    public ProblemAty_ViewBinding(ProblemAty target) {
        // Roots the lookup at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProblemAty_ViewBinding(ProblemAty target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a ListView.
        target.mList = Utils.findRequiredViewAsType(source, R.id.reminder_record_list, "field 'mList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemAty target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
    }
}
