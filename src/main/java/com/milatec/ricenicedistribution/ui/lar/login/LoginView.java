/*
 * Screen callbacks for login: register and forgot-password navigation, account prefill, closing
 * the screen, and the success handoff that carries the User returned by the server.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.ricenicedistribution.config.User;

public interface LoginView extends BaseView {
    void openRegister();

    void onLoginSuccess(User data);

    void onShowFinished();

    void openForget(Bundle bundle);

    void showAccount(String account);
}
