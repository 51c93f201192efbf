/*
 * Abstract presenter for the phone-and-code step, declaring the three actions ForgetPhoneAty
 * forwards: prefill the account, send a code and go to the next step.
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import com.milatec.frame.ui.BasePresenter;

public abstract class ForgetPhonePresenter<T>extends BasePresenter<T> {
    abstract void setAccount(String account);

    abstract void onSendClick(String account);

    abstract void onNextClick(String account, String code);
}
