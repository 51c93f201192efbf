/*
 * Connects a record-list row holder to its three text views and later releases them. The
 * constructor looks up each view by id inside the row's root view and stores it in the holder's
 * fields. unbind then nulls those fields and drops the holder, and a second unbind call throws
 * rather than passing silently.
 */
package com.milatec.ricenicedistribution.ui.financial.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milatec.ricenicedistribution.R;

public class FinancialManageAty$MyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound row; null marks that unbind has already run.
     */
    private FinancialManageAty.MyRecordAdapter.ViewHolder target;

    @UiThread
    public FinancialManageAty$MyRecordAdapter$ViewHolder_ViewBinding(FinancialManageAty.MyRecordAdapter.ViewHolder
                                                                             target, View source) {
        this.target = target;

        // Each lookup fails at once if the row layout lacks the id or the view is not a TextView,
        // so a layout mismatch shows up when the row is created.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'mCreateTimeTv'",
                TextView.class);
        target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancialManageAty.MyRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mCreateTimeTv = null;
        target.mAmountTv = null;
    }
}
