/*
 * First step of password recovery. The screen prefills the phone field from the "account" extra
 * and passes send-code and next taps to a ForgetPhonePresenterImpl. It answers the presenter's
 * callbacks either by disabling the send-code button and starting the AppCountdown, or by opening
 * ForgetPsdAty with the bundle it is given. The countdown is bound to the send-code button in
 * onCreateActivity, started in onGetVerify and stopped in onDestroy.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.AppCountdown;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class ForgetPhoneAty extends BaseAty<ForgetPhoneView, ForgetPhonePresenterImpl> implements ForgetPhoneView {
    @BindView(R.id.register_phone)
    EditText etxtPhone;
    @BindView(R.id.register_code)
    EditText etxtCode;
    @BindView(R.id.register_get_code)
    TextView  tvGetCode;

    private AppCountdown appCountdown;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");
        // Passes on the account from the launching Intent, which LoginAty fills from its login
        // field; the presenter shows it only when it is non-empty.
        presenter.setAccount(getIntent().getStringExtra("account"));

        appCountdown = new AppCountdown();
        // Binds the countdown to the send-code button here, so onGetVerify only needs to call
        // start.
        appCountdown.play(tvGetCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_psw_forget;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected ForgetPhonePresenterImpl getPresenter() {
        return new ForgetPhonePresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that onGetVerify started; the field is assigned in onCreateActivity.
        appCountdown.stop();
    }

    @Override
    public void showAccount(String account) {
        etxtPhone.setText(account);
    }

    @Override
    public void onGetVerify() {
        // The presenter calls this only after the number passes its checks. The button is
        // recolored and disabled before the countdown starts, so it cannot be tapped again at
        // once.
        tvGetCode.setTextColor(Color.parseColor("#323232"));
        tvGetCode.setEnabled(false);
        appCountdown.start();
    }

    @Override
    public void openForgetPsd(Bundle bundle) {
        startActivity(ForgetPsdAty.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.register_get_code, R.id.register_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_get_code:
                // Both actions read the phone field at click time, so a number the user edited
                // after the prefill is the one used.
                presenter.onSendClick(Commonly.getViewText(etxtPhone));
                break;
            case R.id.register_next:
                presenter.onNextClick(Commonly.getViewText(etxtPhone), Commonly.getViewText(etxtCode));
                break;
        }
    }
}
