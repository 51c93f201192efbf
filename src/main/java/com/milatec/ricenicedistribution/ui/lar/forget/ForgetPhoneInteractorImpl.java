/*
 * Makes the password-recovery SMS calls by posting form parameters through ApiTool and forwarding
 * only the response message to the listener. Both requests carry the same "retPassword"
 * unique_code, and the check adds the entered code as "verify".
 */
package com.milatec.ricenicedistribution.ui.lar.forget;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class ForgetPhoneInteractorImpl implements ForgetPhoneInteractor {
    @Override
    public void send(String account, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("unique_code", "retPassword");
        // The response data type is Void; the listener is called only from onComplete, with the
        // message alone.
        new ApiTool<Void>().postApi("SmsVerify/getSmsVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                listener.onSendFinished(voidMilaTecResponse.getMessage());
            }
        });
    }

    @Override
    public void check(String account, String code, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("unique_code", "retPassword");
        // ForgetPsdAty later sends this same code again as "verify", together with the new
        // password.
        params.put("verify", code);
        new ApiTool<Void>().postApi("SmsVerify/checkSmsVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                // Only the message is forwarded, with no separate success flag.
                listener.onVerifyFinished(voidMilaTecResponse.getMessage());
            }
        });
    }
}
