/*
 * Attaches AddBankAty's fields to the views of its window and routes clicks on the confirm button
 * to its onViewClicked. The one-argument constructor uses the window's decor view as the search
 * root. unbind reverses every field assignment and removes the click listener, and it may run only
 * once.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicedistribution.R;

public class AddBankAty_ViewBinding implements Unbinder {

    private AddBankAty target;

    /**
     * Kept so unbind can detach the click listener from the confirm button.
     */
    private View addBSureView;

    @UiThread
    public AddBankAty_ViewBinding(AddBankAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankAty_ViewBinding(final AddBankAty target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup fail here when the screen is
        // bound.
        target.mAddBankName = Utils.findRequiredViewAsType(source, R.id.add_bank_name, "field 'mAddBankName'",
                EditText.class);
        target.mAddBankCard = Utils.findRequiredViewAsType(source, R.id.add_bank_card, "field 'mAddBankCard'",
                EditText.class);
        target.mAddBankPhone = Utils.findRequiredViewAsType(source, R.id.add_bank_phone, "field 'mAddBankPhone'",
                EditText.class);
        target.mAddAdddressDefault = Utils.findRequiredViewAsType(source, R.id.add_adddress_default, "field " +
                "'mAddAdddressDefault'", TextView.class);
        target.mAddBankCardType = Utils.findRequiredViewAsType(source, R.id.add_bank_card_type, "field " +
                "'mAddBankCardType'", TextView.class);
        target.mAddBankContent = Utils.findRequiredViewAsType(source, R.id.add_bank_content, "field " +
                "'mAddBankContent'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_b_sure, "field 'mAddBSure' and method 'onViewClicked'");
        target.mAddBSure = Utils.castView(view, R.id.add_b_sure, "field 'mAddBSure'", FButton.class);
        addBSureView = view;
        // The debouncing listener filters rapid repeated taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankAty target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddBankName = null;
        target.mAddBankCard = null;
        target.mAddBankPhone = null;
        target.mAddAdddressDefault = null;
        target.mAddBankCardType = null;
        target.mAddBankContent = null;
        target.mAddBSure = null;

        addBSureView.setOnClickListener(null);
        addBSureView = null;
    }
}
