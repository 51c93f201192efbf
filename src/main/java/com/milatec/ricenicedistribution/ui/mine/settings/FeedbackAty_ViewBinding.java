/*
 * Finds the two EditTexts and the FButton in a view tree, stores them into FeedbackAty's fields,
 * and routes clicks on the submit button to onViewClicked. unbind nulls the fields, removes the
 * click listener and clears the target; a second unbind throws.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.FButton;

import com.milatec.ricenicedistribution.R;

public class FeedbackAty_ViewBinding implements Unbinder {
    private FeedbackAty target;

    /**
     * Kept so unbind can detach the click listener after the target reference is cleared.
     */
    private View feedbackSubmitView;

    @UiThread
    public FeedbackAty_ViewBinding(FeedbackAty target) {
        // Roots the lookup at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackAty_ViewBinding(final FeedbackAty target, View source) {
        this.target = target;

        target.mFeedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'mFeedbackContent'", EditText.class);
        target.mFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.feedback_phone, "field 'mFeedbackPhone'", EditText.class);
        // Looked up as a plain View once so the same instance serves both the field and the
        // listener. The message names both, for the error thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'mFeedbackSubmit' and method 'onViewClicked'");
        // castView checks that the view really is an FButton before assigning it.
        target.mFeedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'mFeedbackSubmit'", FButton.class);
        feedbackSubmitView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
        // thread, has run. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedbackContent = null;
        target.mFeedbackPhone = null;
        target.mFeedbackSubmit = null;

        // Removing the listener drops the listener's reference to the activity.
        feedbackSubmitView.setOnClickListener(null);
        feedbackSubmitView = null;
    }
}
