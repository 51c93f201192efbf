/*
 * Collects feedback text and a contact value and submits them. The submit handler checks both
 * fields, then calls ServiceInterface.feedback with the content, the user's dis_id and the phone.
 * On reply it shows the returned text and closes the screen one second later. mServiceInterface is
 * created only in initialized, and ButterKnife.bind in onCreate wires the submit click to
 * onViewClicked.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.ServiceInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 意见反馈
 */
public class FeedbackAty extends BaseAty {
    private ServiceInterface mServiceInterface;

    @BindView(R.id.feedback_content)
    EditText mFeedbackContent;
    @BindView(R.id.feedback_phone)
    EditText mFeedbackPhone;
    @BindView(R.id.feedback_submit)
    FButton mFeedbackSubmit;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("意见反馈");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_feedback;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked() {
        // Values are trimmed first, so input of only spaces counts as empty. Content is checked
        // before phone, so only the first missing field is toasted and no request is sent.
        if (TextUtils.isEmpty(mFeedbackContent.getText().toString().trim())) {
            showToast("请填写您的反馈意见");
            return;
        }
        if (TextUtils.isEmpty(mFeedbackPhone.getText().toString().trim())) {
            showToast("请填写您的联系方式");
            return;
        }
        // The progress indicator is shown only after both checks pass.
        showProgress();
        // The arguments go in the order content, dis_id, phone, not in the order the fields appear
        // on screen.
        mServiceInterface.feedback(mFeedbackContent.getText().toString().trim(), DataSet.getInstance().getUser().getDis_id(), mFeedbackPhone.getText().toString().trim(), new ServiceInterface.onFeedbackFinished() {
            @Override
            public void feedback(String data) {
                // Shows whatever string the service returned.
                showToast(data);
                // The Handler is tied to the calling thread's looper. The 1000 ms delay keeps the
                // toast on screen briefly before finish closes the activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1000);
            }
        });
    }
}
