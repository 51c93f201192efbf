/*
 * Second screen of the phone-number change: the user types a new number, requests an SMS code for
 * it, then submits the number and code through DismchInterface.editAccount. Both requests use the
 * same "bindNewAccount" scene string, so the code sent and the code checked belong to the same
 * scene. The countdown is attached to the get-code view when the screen is created, started only
 * after the code request reports back, and stopped in onDestroy. After a successful edit, both
 * this screen and ChangePhoneOldAty are closed one second after the toast.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.AppCountdown;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.myinterface.SmsVerifyInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class ChangePhoneAty extends BaseAty {


    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.c_p_n_new_phone)
    EditText mCPNNewPhone;
    @BindView(R.id.c_p_n_new_get_code)
    TextView mCPNNewGetCode;
    @BindView(R.id.c_p_n_new_code)
    EditText mCPNNewCode;
    @BindView(R.id.c_p_n_sure)
    FButton mCPNSure;

    private DismchInterface mDismchInterface;
    private SmsVerifyInterface mSmsVerifyInterface;
    /**
     * Assigned in onCreateActivity and dereferenced in onDestroy without a null check, so
     * onDestroy relies on onCreateActivity having run.
     */
    private AppCountdown mAppCountdown;//倒计时

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("更改手机号");
        //倒计时
        mAppCountdown = new AppCountdown();
        // Ties the countdown to the get-code view up front; start() in the SMS callback drives it
        // later.
        mAppCountdown.play(mCPNNewGetCode);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_change_phone_number_new;
    }

    @Override
    protected void initialized() {
        // onViewClicked uses both helpers without null checks, so they must be created here before
        // any click can arrive.
        mDismchInterface = new DismchInterface();
        mSmsVerifyInterface = new SmsVerifyInterface();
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running against this screen's view after the
        // activity is gone.
        mAppCountdown.stop();
    }

    @OnClick({R.id.c_p_n_new_get_code, R.id.c_p_n_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The phone text is sent exactly as typed; this method does no local format or empty
            // check before the request.
            case R.id.c_p_n_new_get_code://获取验证码
                showProgress();
                mSmsVerifyInterface.getSmsVerify("bindNewAccount", mCPNNewPhone.getText().toString(), new SmsVerifyInterface.onGetSmsVerifyFinished() {
                    @Override
                    public void getSmsVerify(String msg) {
                        // Runs only when the request reports back: it shows the message, starts
                        // the countdown, disables the view against repeat requests and greys its
                        // text.
                        showToast(msg);
                        mAppCountdown.start();
                        mCPNNewGetCode.setEnabled(false);
                        mCPNNewGetCode.setTextColor(Color.parseColor("#CCCCCC"));
                    }
                });
                break;
            case R.id.c_p_n_sure://确定
                showProgress();
                // Sends the logged-in user's dis_id from DataSet, the new number, the typed code
                // and the scene string that was also used when the code was requested.
                mDismchInterface.editAccount(DataSet.getInstance().getUser().getDis_id(),
                        mCPNNewPhone.getText().toString(),
                        mCPNNewCode.getText().toString(),
                        "bindNewAccount",
                        new DismchInterface.onEditAccountFinished() {
                            @Override
                            public void editAccount(String msg) {
                                showToast(msg);
                                //一秒后关闭
                                Handler handler = new Handler();
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Closes the first screen before this one, so the back
                                        // stack does not return the user to the old-number check.
                                        // The 1000 ms delay leaves the toast visible before both
                                        // screens go.
                                        AppManager.getInstance().killActivity(ChangePhoneOldAty.class);
                                        finish();
                                    }
                                };
                                handler.postDelayed(runnable, 1000);
                            }
                        }
                );
                break;
            default:
                break;
        }
    }
}
