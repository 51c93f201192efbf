/*
 * Requests an SMS verification code for an account and checks a code entered for it, with a
 * unique_code sent on both requests. Each method posts its own params through a new ApiTool and
 * passes only the server's message text to the caller's callback. The outcome therefore reaches
 * the caller as a string rather than a model.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class SmsVerifyInterface {

    /**
     * Sends account, verify and unique_code together. Callers receive getMessage, not getData, so
     * any payload in the response is dropped.
     */
    public void checkSmsVerify(String account, String verify, String unique_code, final onCheckSmsVerifyFinished finished) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("verify", verify);
        params.put("unique_code", unique_code);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("SmsVerify/checkSmsVerify", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {

                finished.checkSmsVerify(stringMilaTecResponse.getMessage());
            }
        });
    }

    /**
     * The parameters are put in the reverse order from checkSmsVerify, which only changes their
     * order within the params.
     */
    public void getSmsVerify(String unique_code, String account, final onGetSmsVerifyFinished finished) {
        HttpParams params = new HttpParams();
        params.put("unique_code", unique_code);
        params.put("account", account);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("SmsVerify/getSmsVerify", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.getSmsVerify(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onCheckSmsVerifyFinished {
        void checkSmsVerify(String message);
    }

    public interface onGetSmsVerifyFinished {
        void getSmsVerify(String message);
    }
}
