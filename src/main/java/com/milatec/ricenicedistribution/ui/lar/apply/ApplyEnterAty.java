/*
 * Runs the rider application form, where the user enters an account, a password twice, a phone
 * number and an SMS code. Tapping the get-code view asks SmsVerifyInterface for a "register" code
 * for the typed phone. When it answers, the message is toasted, the countdown starts and the view
 * is greyed out and disabled. Tapping next sends every field to LoginInterface.addMessage and
 * closes the screen once that call reports back. The countdown object is created in
 * onCreateActivity and stopped in onDestroy.
 */
package com.milatec.ricenicedistribution.ui.lar.apply;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.AppCountdown;
import com.milatec.ricenicedistribution.model.login.AddMessageModel;
import com.milatec.ricenicedistribution.myinterface.LoginInterface;
import com.milatec.ricenicedistribution.myinterface.SmsVerifyInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class ApplyEnterAty extends BaseAty {

    @BindView(R.id.apply_account)
    EditText mApplyAccount;
    @BindView(R.id.apply_psd)
    EditText mApplyPsd;
    @BindView(R.id.apply_repsd)
    EditText mApplyRepsd;
    @BindView(R.id.apply_phone)
    EditText mApplyPhone;
    @BindView(R.id.register_code)
    EditText mRegisterCode;
    @BindView(R.id.apply_get_code)
    TextView mApplyGetCode;
    @BindView(R.id.apply_next)
    FButton mApplyNext;
    /**
     * Assigned only in initialized(); onViewClicked uses both helpers without a null check.
     */
    private SmsVerifyInterface mSmsVerifyInterface;
    private LoginInterface mLoginInterface;
    private AppCountdown mAppCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("骑手申请");

        // The countdown is linked to the get-code view here, but start() is called only after a
        // code request succeeds.
        mAppCountdown = new AppCountdown();
        mAppCountdown.play(mApplyGetCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_apply_enter;
    }

    @Override
    protected void initialized() {
        mSmsVerifyInterface = new SmsVerifyInterface();
        mLoginInterface = new LoginInterface();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown a code request may have started, so it does not keep running once the
        // screen is gone.
        mAppCountdown.stop();
    }

    @OnClick({R.id.apply_get_code, R.id.apply_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_get_code:
                showProgress();
                // The phone text is sent as typed; nothing here checks that it is non-empty.
                mSmsVerifyInterface.getSmsVerify("register", mApplyPhone.getText().toString(), new SmsVerifyInterface.onGetSmsVerifyFinished() {
                    @Override
                    public void getSmsVerify(String message) {
                        showToast(message);
                        mAppCountdown.start();
                        mApplyGetCode.setTextColor(Color.parseColor("#CCCCCC"));
                        // Nothing in this class sets the view enabled again.
                        mApplyGetCode.setEnabled(false);
                    }
                });
                break;
            case R.id.apply_next:
                showProgress();
                // Arguments go in this order: account, phone, SMS code, the "register" type,
                // password and repeated password. The two passwords are not compared here. On
                // callback the activity finishes and returns to whatever launched it.
                mLoginInterface.addMessage(mApplyAccount.getText().toString(), mApplyPhone.getText().toString(), mRegisterCode.getText().toString(),
                        "register", mApplyPsd.getText().toString(), mApplyRepsd.getText().toString(), new LoginInterface.onAddMessageFinished() {
                            @Override
                            public void addMessage(AddMessageModel model) {
                                finish();
                            }
                        });
                break;
        }
    }
}
