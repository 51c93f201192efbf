/*
 * Contract for the login request: login reports back through onLoginFinished with the server
 * message and the user data.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import com.milatec.ricenicedistribution.config.User;

public interface LoginInteractor {
    interface OnRequestFinishedListener {
        void onLoginFinished(String message, User data);
    }

    void login(String account, String psd, OnRequestFinishedListener listener);
}
