/*
 * Callbacks the presenter uses on the phone screen: prefill the number, disable send-code after a
 * send, and open the password step.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;

public interface ForgetPhoneView extends BaseView {
    void showAccount(String account);

    void onGetVerify();

    void openForgetPsd(Bundle bundle);
}
