/*
 * First screen of the phone-number change: it shows the current account number, sends an SMS code
 * to it and checks the typed code before opening ChangePhoneAty. The number is read back from the
 * display TextView for both requests, so both use the same value. Like the second screen, it uses
 * the "bindNewAccount" scene, and its countdown is attached at creation, started after a code is
 * sent and stopped in onDestroy. This screen does not finish itself; ChangePhoneAty removes it
 * through AppManager when the change succeeds.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone;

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
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.myinterface.SmsVerifyInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 更改手机号第一个Aty
 */
public class ChangePhoneOldAty extends BaseAty {


    @BindView(R.id.c_p_n_phone)
    TextView mCPNPhone;
    @BindView(R.id.c_p_n_code)
    EditText mCPNCode;
    @BindView(R.id.c_p_n_get_code)
    TextView mCPNGetCode;
    @BindView(R.id.next_fbtn)
    FButton mNextFbtn;

    private SmsVerifyInterface mSmsVerifyInterface;
    private DismchInterface mDismchInterface;
    /**
     * Created in onCreateActivity; onDestroy calls stop() on it without a null check.
     */
    private AppCountdown mAppCountdown;//倒计时
    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("更改手机号");
        // The account shown here is the value later sent to both SMS calls.
        mCPNPhone.setText(DataSet.getInstance().getUser().getAccount());
        //倒计时
        mAppCountdown = new AppCountdown();
        mAppCountdown.play(mCPNGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown along with the activity, so it no longer drives the get-code view.
        mAppCountdown.stop();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_phone_number;
    }

    @Override
    protected void initialized() {
        mSmsVerifyInterface = new SmsVerifyInterface();
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * 获取数据
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //切记 不要忘了加这句话不然点击事件就没用了
        ButterKnife.bind(this);

    }

    @OnClick({R.id.c_p_n_get_code, R.id.next_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c_p_n_get_code:
                showProgress();
                //发送验证码
                mSmsVerifyInterface.getSmsVerify("bindNewAccount", mCPNPhone.getText().toString(), new SmsVerifyInterface.onGetSmsVerifyFinished() {
                    @Override
                    public void getSmsVerify(String msg) {
                        showToast(msg);
                        mAppCountdown.start();
                        // Greyed and disabled only after the send reports back, so a failed
                        // request leaves the view clickable.
                        mCPNGetCode.setTextColor(Color.parseColor("#CCCCCC"));//更改背景颜色
                        mCPNGetCode.setEnabled(false);
                    }
                });
                break;
            case R.id.next_fbtn:
                showProgress();
                // The code is checked against the current number under the same scene string used
                // when sending it.
                mSmsVerifyInterface.checkSmsVerify(mCPNPhone.getText().toString(), mCPNCode.getText().toString(), "bindNewAccount", new SmsVerifyInterface.onCheckSmsVerifyFinished() {
                    @Override
                    public void checkSmsVerify(String msg) {
                        // The callback ignores msg and opens the second screen with no extras.
                        // This activity stays on the back stack until ChangePhoneAty kills it.
                        startActivity(ChangePhoneAty.class, null);
                    }
                });
                break;
            default:
                break;
        }
    }
}
