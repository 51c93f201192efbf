/*
 * Posts the account and password to "Login/Login" through ApiTool and passes the response's
 * message and User data to the listener; the listener is called only from onComplete.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.config.User;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInteractorImpl implements LoginInteractor {

    @Override
    public void login(String account, String psd, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("password", psd);
        new ApiTool<User>().postApi("Login/Login", params, new ApiListener<MilaTecResponse<User>>() {

            @Override
            public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                // The message and data are forwarded without checking either, so the presenter
                // decides what follows.
                listener.onLoginFinished(userMilaTecResponse.getMessage(), userMilaTecResponse.getData());
            }
        });
    }
}
