/*
 * Callback contract for the two SMS-code requests of password recovery: send reports through
 * onSendFinished and check through onVerifyFinished, each passing the server's message.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

public interface ForgetPhoneInteractor {
    interface OnRequestFinishedListener {
        void onSendFinished(String message);

        void onVerifyFinished(String message);
    }

    void send(String account, OnRequestFinishedListener onRequestFinishedListener);

    void check(String account, String code, OnRequestFinishedListener onRequestFinishedListener);
}
