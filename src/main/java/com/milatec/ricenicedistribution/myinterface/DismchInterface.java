/*
 * Groups the delivery account's profile, verification and credential calls: name and status
 * updates, identity-document submission, verification status, base data, and password, safeword
 * and account changes. Each method fills an HttpParams form, posts it through a new ApiTool and
 * forwards the response to its own callback interface; nothing is stored between calls. Paths fall
 * under both Dismch/ and Login/. setData alone may omit parameters, leaving out head or
 * work_status when they are empty. Calls typed User or BaseDataModel hand over the data and the
 * rest hand over only the message; no listener overrides onError.
 */
package com.milatec.ricenicedistribution.myinterface;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.model.dismch.BaseDataModel;

import okhttp3.Call;
import okhttp3.Response;

public class DismchInterface {

    /**
     * Sends a new name for the account; the reply's message is what comes back.
     */
    public void setMess(String delivery_id, String name, final onSetMessFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("name", name, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Dismch/setMess", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.setMess(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onSetMessFinished {
        void setMess(String message);
    }

    /**
     * delivery_id is always sent, but head and work_status are each optional. Passing null or
     * empty leaves that field out, so one call can change either field or both. For example,
     * setData(id, "", "1") posts only delivery_id and work_status.
     */
    public void setData(String delivery_id, String head, String work_status, final onSetDataFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        // TextUtils.isEmpty is true for null and for a zero-length string, so both skip the put; a
        // string of spaces is still sent.
        if (!TextUtils.isEmpty(head)) {
            params.put("head", head, new boolean[0]);
        }
        if (!TextUtils.isEmpty(work_status)) {
            params.put("work_status", work_status, new boolean[0]);
        }

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Dismch/setData", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.setData(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onSetDataFinished {
        void setData(String message);
    }

    /**
     * Keyed by dis_id rather than delivery_id; the reply's data is typed as the app's User and
     * passed on whole.
     */
    public void audit_ed(String dis_id, final onAudit_edFinished finished) {
        HttpParams params = new HttpParams();
        params.put("dis_id", dis_id, new boolean[0]);

        ApiTool<MilaTecResponse<User>> apiTool = new ApiTool<>();
        apiTool.postApi("Dismch/audit_ed", params, new ApiListener<MilaTecResponse<User>>() {
            @Override
            public void onComplete(MilaTecResponse<User> userMilaTecResponse, Call call, Response response) {
                finished.audit_ed(userMilaTecResponse.getData());
            }
        });
    }

    public interface onAudit_edFinished {
        void audit_ed(User user);
    }

    /**
     * All five fields, including the three credentials_ strings, are sent as given; empty values
     * are not filtered out as they are in setData.
     */
    public void audit(String dis_id, String credentials_f, String credentials_b, String credentials_inhand, String name, final onAuditFinished finished) {
        HttpParams params = new HttpParams();
        params.put("dis_id", dis_id, new boolean[0]);
        params.put("credentials_f", credentials_f, new boolean[0]);
        params.put("credentials_b", credentials_b, new boolean[0]);
        params.put("credentials_inhand", credentials_inhand, new boolean[0]);
        params.put("name", name, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Dismch/audit", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.audit(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onAuditFinished {
        void audit(String message);
    }

    /**
     * Fetches the account's BaseDataModel and hands it to baseData unchanged, with no null check.
     */
    public void baseData(String delivery_id, final onBaseDataFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);

        ApiTool<MilaTecResponse<BaseDataModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Dismch/baseData", params, new ApiListener<MilaTecResponse<BaseDataModel>>() {
            @Override
            public void onComplete(MilaTecResponse<BaseDataModel> baseDataModelMilaTecResponse, Call call, Response response) {
                finished.baseData(baseDataModelMilaTecResponse.getData());
            }
        });
    }

    public interface onBaseDataFinished {
        void baseData(BaseDataModel data);
    }

    /**
     * Posts to Login/retrieve with the same three fields as LoginInterface.retrieve, so both
     * methods reach one route. record_pass goes beside password, and this method compares neither.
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

    /**
     * The old safeword, the new one and record_safeword are forwarded as they are; this method
     * checks neither match nor format.
     */
    public void setSafeword(String delivery_id, String old_safeword, String safeword, String record_safeword, final onSetSafewordFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("old_safeword", old_safeword, new boolean[0]);
        params.put("safeword", safeword, new boolean[0]);
        params.put("record_safeword", record_safeword, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/setSafeword", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.setSafeword(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onSetSafewordFinished {
        void setSafeword(String message);
    }

    /**
     * Same shape as setSafeword: old_password, password and record_pass pass unchecked to
     * Login/setPassword.
     */
    public void setPassword(String delivery_id, String old_password, String password, String record_pass, final onSetPasswordFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("old_password", old_password, new boolean[0]);
        params.put("password", password, new boolean[0]);
        params.put("record_pass", record_pass, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/setPassword", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.setPassword(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onSetPasswordFinished {
        void setPassword(String message);
    }

    /**
     * account, verify and unique_code are sent together. This method produces neither verify nor
     * unique_code, so the caller must already hold both.
     */
    public void editAccount(String delivery_id, String account, String verify, String unique_code, final onEditAccountFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("account", account, new boolean[0]);
        params.put("verify", verify, new boolean[0]);
        params.put("unique_code", unique_code, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Login/editAccount", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.editAccount(stringMilaTecResponse.getMessage()
                );
            }
        });
    }

    public interface onEditAccountFinished {
        void editAccount(String message);
    }
}
