/*
 * Second step of password recovery. The screen reads the account and the verified code passed from
 * the phone step, checks that both password fields are filled and equal, then posts them with that
 * code to "Login/retrieve". On completion it shows the server message. After 1.5 s it closes any
 * LoginAty and ForgetPhoneAty through AppManager, opens a new LoginAty with flag "register" and
 * the account so the login field is prefilled, and finishes. It has no presenter and builds the
 * request itself.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPsdAty extends BaseAty {
    @BindView(R.id.register_psd)
    EditText etxtPsd;
    @BindView(R.id.register_repsd)
    EditText etxtRepsd;

    /**
     * Filled from the Intent extras "account" and "verify" written by ForgetPhonePresenterImpl;
     * both are sent unchanged in the retrieve request.
     */
    private String account;
    private String verify;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");

        account = getIntent().getStringExtra("account");
        verify = getIntent().getStringExtra("verify");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_psw_forget_psd;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the request is built inline in onViewClicked.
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

    @OnClick({R.id.register_repsd, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the confirm field itself only warns when the first password is still empty;
            // it sends nothing.
            case R.id.register_repsd:
                if (Commonly.getViewText(etxtPsd).isEmpty()) {
                    showToast("请输入密码");
                }
                break;
            case R.id.register:
                if (StringUtils.isEmpty(Commonly.getViewText(etxtPsd))) {
                    showToast("请输入密码");
                } else if (StringUtils.isEmpty(Commonly.getViewText(etxtRepsd))) {
                    showToast("请再次输入密码");
                } else if (!StringUtils.equals(Commonly.getViewText(etxtPsd), Commonly.getViewText(etxtRepsd))) {
                    showToast("两次密码输入不一致，请重新输入");
                } else {
                    showProgress();
                    HttpParams params = new HttpParams();
                    params.put("account", account);
                    // Uses the same unique_code and verify code as the SMS send and check on the
                    // previous screen.
                    params.put("unique_code", "retPassword");
                    params.put("verify", verify);
                    params.put("password", Commonly.getViewText(etxtPsd));
                    // Both copies of the password are sent; record_pass holds the confirmation
                    // entry.
                    params.put("record_pass", Commonly.getViewText(etxtRepsd));
                    new ApiTool<Void>().postApi("Login/retrieve", params, new ApiListener<MilaTecResponse<Void>>() {

                        @Override
                        public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                            // The message is shown, and the delayed navigation below follows on
                            // every onComplete.
                            showToast(voidMilaTecResponse.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The old login and phone-step screens are closed first, so
                                    // neither is left beneath the new LoginAty, which reads flag
                                    // "register" to show this account.
                                    AppManager.getInstance().killActivity(LoginAty.class);
                                    AppManager.getInstance().killActivity(ForgetPhoneAty.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("flag", "register");
                                    bundle.putString("account", account);
                                    startActivity(LoginAty.class, bundle);
                                    // Closes this screen as well, leaving the new login screen on
                                    // top.
                                    finish();
                                }
                            }, 1500);
                        }
                    });
                }
                break;
        }
    }
}
