/*
 * Covers withdrawals for one delivery_id: a summary request, a paged log request and a request
 * that submits a withdrawal. Each method posts a fresh HttpParams through a new ApiTool and
 * reports back through its own nested callback. The two reads pass the typed payload from getData,
 * while addWithdraw passes only the response message. Calls share no state, so they can be made in
 * any order.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.withdraw.WithdrawIndexModel;
import com.milatec.ricenicedistribution.model.withdraw.WithdrawLogModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class WithdrawInterface {

    public void withdrawIndex(String delivery_id, final onWithdrawIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id);
        ApiTool<MilaTecResponse<WithdrawIndexModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Withdraw/withdrawIndex", params, new ApiListener<MilaTecResponse<WithdrawIndexModel>>() {
            @Override
            public void onComplete(MilaTecResponse<WithdrawIndexModel> withdrawIndexModelMilaTecResponse, Call call,
                                   Response response) {
                finished.withdrawIndex(withdrawIndexModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * p is sent as a string exactly as the caller gives it. The callback receives one list per
     * request, so a caller that wants several pages issues one call per p value and merges the
     * lists itself.
     */
    public void withdrawLog(String delivery_id, String p, final onWithdrawLogFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id);
        params.put("p", p);
        ApiTool<MilaTecResponse<List<WithdrawLogModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Withdraw/withdrawLog", params, new ApiListener<MilaTecResponse<List<WithdrawLogModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<WithdrawLogModel>> listMilaTecResponse, Call call, Response response) {
                finished.withdrawLog(listMilaTecResponse.getData());
            }
        });
    }

    /**
     * Sends money, bank_id and password as given, with no checks or formatting here. The result is
     * the server message text from getMessage, not a payload.
     */
    public void addWithdraw(String delivery_id, String money, String bank_id, String password, final onAddWithdrawFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id);
        params.put("money", money);
        params.put("bank_id", bank_id);
        params.put("password", password);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Withdraw/addWithdraw", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.addWithdraw(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onWithdrawIndexFinished {
        void withdrawIndex(WithdrawIndexModel withdrawIndexModel);
    }

    public interface onWithdrawLogFinished {
        void withdrawLog(List<WithdrawLogModel> withdrawLogModels);
    }

    public interface onAddWithdrawFinished {
        void addWithdraw(String message);
    }
}
