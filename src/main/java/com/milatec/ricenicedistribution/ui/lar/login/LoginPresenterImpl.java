/*
 * Connects the login screen to LoginInteractorImpl and receives its result as the listener. Login
 * input goes to the interactor without local checks. When the result arrives, the message is
 * shown, LoginStatus is set to logged in, and onLoginSuccess is called one second later with the
 * returned user.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.ricenicedistribution.config.User;

public class LoginPresenterImpl extends LoginPresenter<LoginView> implements LoginInteractor.OnRequestFinishedListener {
    private final LoginInteractorImpl interactor = new LoginInteractorImpl();

    @Override
    void onRegisterClick() {
        view.openRegister();
    }

    @Override
    void onLoginClick(String account, String psd) {
        view.showProgress();
        this.interactor.login(account, psd, this);
    }

    @Override
    void onSetAccount(String flag, String account) {
        // TextUtils.equals accepts a null flag, so a plain launch with no extras leaves the stored
        // username in place.
        if (TextUtils.equals(flag, "register")) {
            view.showAccount(account);
        }
    }

    @Override
    void onForgetClick(String account) {
        Bundle bundle = new Bundle();
        // The typed account travels as the "account" extra, which ForgetPhoneAty reads.
        bundle.putString("account", account);
        view.openForget(bundle);
    }

    @Override
    public void onLoginFinished(String message, final User user) {
        view.showToast(message);
        // Set for every result that reaches this listener, before the delayed handoff of 1000 ms.
        LoginStatus.setLogin(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.onLoginSuccess(user);
            }
        }, 1000);
    }
}
