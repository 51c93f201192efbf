/*
 * Handles sign-in and account setup under Login/. Login exchanges account and password for the
 * app's User record, addMessage sends account, verification and password fields together, and
 * retrieve resets a password. Each call creates its own HttpParams and ApiTool and hands the
 * response onward through a single-method callback; nothing is cached. Login and addMessage pass
 * the data object and retrieve passes only the message; no listener overrides onError.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.model.login.AddMessageModel;

import okhttp3.Call;
import okhttp3.Response;

public class LoginInterface {

    /**
     * Credentials go as plain form fields, and the reply's data, typed as User, reaches the
     * callback untouched with no null check.
     */
    public void Login(String account, String password, final onLoginFinished finished) {
        HttpParams params = new HttpParams();
        params.put("account", account, new boolean[0]);
        params.put("password", password, new boolean[0]);

        ApiTool<MilaTecResponse<User>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/Login", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                finished.Login(userMilaTecResponse.getData());
            }
        });
    }

    public interface onLoginFinished {
        void Login(User user);
    }

    /**
     * login_account and account are both sent, alongside verify, unique_code and the password
     * pair. The callback gets an AddMessageModel, not a message string.
     */
    public void addMessage(String login_account, String account, String verify, String unique_code, String password, String record_pass, final onAddMessageFinished finished) {
        HttpParams params = new HttpParams();
        params.put("login_account", login_account, new boolean[0]);
        params.put("account", account, new boolean[0]);
        params.put("verify", verify, new boolean[0]);
        params.put("unique_code", unique_code, new boolean[0]);
        params.put("password", password, new boolean[0]);
        params.put("record_pass", record_pass, new boolean[0]);

        ApiTool<MilaTecResponse<AddMessageModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/addMessage", params, new ApiListener<MilaTecResponse<AddMessageModel>>() {
            @Override
            public void onComplete(MilaTecResponse<AddMessageModel> addMessageModelMilaTecResponse, Call call, Response response) {
                finished.addMessage(addMessageModelMilaTecResponse.getData());
            }
        });
    }

    public interface onAddMessageFinished {
        void addMessage(AddMessageModel message);
    }

    /**
     * Matches DismchInterface.retrieve field for field and route for route, so changing one
     * without the other makes them diverge.
     */
    public void retrieve(String account, String password, String record_pass, final onRetrieveFinished finished) {
        HttpParams params = new HttpParams();
        params.put("account", account, new boolean[0]);
        params.put("password", password, new boolean[0]);
        params.put("record_pass", record_pass, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/retrieve", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.retrieve(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onRetrieveFinished {
        void retrieve(String message);
    }
}
