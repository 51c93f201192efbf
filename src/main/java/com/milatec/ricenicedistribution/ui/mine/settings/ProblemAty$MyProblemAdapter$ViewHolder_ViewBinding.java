/*
 * Finds the TextView listitem_problem inside one row view and stores it into a
 * ProblemAty.MyProblemAdapter.ViewHolder's tvProblem. unbind nulls the field and the target, so it
 * can succeed only once.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class ProblemAty$MyProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProblemAty.MyProblemAdapter.ViewHolder target;

    @UiThread
    public ProblemAty$MyProblemAdapter$ViewHolder_ViewBinding(ProblemAty.MyProblemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks listitem_problem or it is not a TextView.
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.listitem_problem, "field 'tvProblem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProblemAty.MyProblemAdapter.ViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProblem = null;
    }
}
