/*
 * Abstract presenter for the login screen, declaring the actions LoginAty forwards: account
 * prefill by flag, login, register and forgot-password taps.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import com.milatec.frame.ui.BasePresenter;

public abstract class LoginPresenter<T> extends BasePresenter<T> {
    abstract void onSetAccount(String flag, String account);

    abstract void onLoginClick(String account, String psd);

    abstract void onRegisterClick();

    abstract void onForgetClick(String account);
}
