/*
 * Wraps four bank-card calls (list, look-up, add and delete). Each one builds an HttpParams form,
 * posts it under a Bank/ path through a new ApiTool, and relays the result to a callback interface
 * the caller supplies. No state is kept between calls, so they can run in any order. List and
 * look-up pass on the response's data object, while add and delete pass only its message. Only
 * getBank reports failure, through getBankError; the other listeners override only onComplete, so
 * their callbacks hear nothing when a request fails.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.bank.GetBankModel;
import com.milatec.ricenicedistribution.model.bank.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BankInterface {

    public void index(String delivery_id, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        // The empty boolean array fills okgo's varargs flag argument, so the library's default for
        // that flag applies; every put in these classes does the same.
        params.put("delivery_id", delivery_id, new boolean[0]);

        // A new ApiTool is made per request; its type argument matches the list of bank IndexModel
        // rows the callback receives.
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Bank/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                // getData() is handed over as it is, with no null or empty check, so the callback
                // must cope with whatever the response holds.
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(List<IndexModel> list);
    }

    public void getBank(String cardId, final onGetBankFinished finished) {
        HttpParams params = new HttpParams();
        // Only the card id is sent, with no delivery_id, unlike the other three bank calls.
        params.put("cardId", cardId, new boolean[0]);

        ApiTool<MilaTecResponse<GetBankModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Bank/getBank", params, new ApiListener<MilaTecResponse<GetBankModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetBankModel> getBankModelMilaTecResponse, Call call, Response response) {
                finished.getBank(getBankModelMilaTecResponse.getData());
            }

            // This is the only onError override across these interface classes, and it gives
            // getBank callers a failure signal; the error text itself is dropped.
            @Override
            public void onError(String error, Call call, Response response) {
                finished.getBankError();
            }
        });
    }

    public interface onGetBankFinished {
        void getBank(GetBankModel bank);

        void getBankError();
    }

    /**
     * All six card fields are sent even when empty, and the reply's message, not its data, reaches
     * addBank.
     */
    public void addBank(String delivery_id, String card_holder, String card_no, String icon, String card_mobile, String card_name, final onAddBankFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("card_holder", card_holder, new boolean[0]);
        params.put("card_no", card_no, new boolean[0]);
        params.put("icon", icon, new boolean[0]);
        params.put("card_mobile", card_mobile, new boolean[0]);
        params.put("card_name", card_name, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Bank/addBank", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.addBank(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onAddBankFinished {
        void addBank(String message);
    }

    /**
     * Removes one card by bank_id for the given delivery_id and passes the server's message back.
     */
    public void delBank(String delivery_id, String bank_id, final onDelBankFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("bank_id", bank_id, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Bank/delBank", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.delBank(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onDelBankFinished {
        void delBank(String message);
    }
}
