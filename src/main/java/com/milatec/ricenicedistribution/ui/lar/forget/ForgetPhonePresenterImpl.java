/*
 * Validates input from the phone-and-code screen and drives ForgetPhoneInteractorImpl, receiving
 * its results as the listener. A number must be non-empty and at least 11 characters long before a
 * code is sent; the next step also needs a non-empty code. The account and code accepted by
 * onNextClick are kept in fields, so that 1.5 s after the check result arrives they can be bundled
 * for ForgetPsdAty.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.os.Bundle;
import android.os.Handler;

import cn.zero.android.common.util.StringUtils;

public class ForgetPhonePresenterImpl extends ForgetPhonePresenter<ForgetPhoneView> implements ForgetPhoneInteractor.OnRequestFinishedListener {
    private final ForgetPhoneInteractorImpl interactor;

    private String phone;
    /**
     * Set together with phone in onNextClick just before check is sent, and read in the delayed
     * task in onVerifyFinished.
     */
    private String verify;

    public ForgetPhonePresenterImpl() {
        interactor = new ForgetPhoneInteractorImpl();
    }

    @Override
    void setAccount(String account) {
        if (!StringUtils.isEmpty(account)) {
            view.showAccount(account);
        }
    }

    @Override
    void onSendClick(String account) {
        if (StringUtils.isEmpty(account)) {
            view.showToast("请输入手机号");
        } else if (StringUtils.length(account) < 11) {
            view.showToast("请输入正确格式的手机号");
        } else {
            // The countdown starts before the request is sent, so the button stays disabled
            // whatever the send result is.
            view.onGetVerify();
            view.showProgress();
            this.interactor.send(account, this);
        }
    }

    @Override
    void onNextClick(String account, String code) {
        if (StringUtils.isEmpty(account)) {
            view.showToast("请输入需要注册的手机号");
        } else if (StringUtils.length(account) < 11) {
            view.showToast("请输入正确格式的手机号");
        } else if (StringUtils.isEmpty(code)) {
            view.showToast("请输入验证码");
        } else {
            verify = code;
            phone = account;
            this.interactor.check(account, code, this);
        }
    }

    @Override
    public void onSendFinished(String message) {
        view.showToast(message);
    }

    @Override
    public void onVerifyFinished(String message) {
        view.showToast(message);
        view.showProgress();
        // The screen switch follows the toast after 1500 ms. new Handler() binds to the calling
        // thread's Looper, so this callback has to arrive on a Looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                // "account" and "verify" are the keys ForgetPsdAty reads from its Intent.
                bundle.putString("account", phone);
                bundle.putString("verify", verify);
                view.openForgetPsd(bundle);
            }
        }, 1500);
    }
}
