/*
 * Wraps two server calls for messages tied to a delivery_id: one fetches the message list and one
 * fetches a single message's detail. Each method builds fresh HttpParams and a fresh ApiTool,
 * posts to its endpoint path, and hands the response's data to a callback defined by a nested
 * interface. No state is shared between calls, and results arrive later through that callback
 * rather than as return values.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.message.GetDetailModel;
import com.milatec.ricenicedistribution.model.message.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MessageInterface {

    /**
     * Posts delivery_id to Message/index and passes the list from getData to finished.index;
     * finished must not be null, because it is dereferenced inside onComplete.
     */
    public void index(String delivery_id, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id);
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Message/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call,
                                   Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    /**
     * Sends both delivery_id and message_id, and forwards only the getData payload; the response's
     * message text is not passed on.
     */
    public void getDetail(String delivery_id, String message_id, final onGetDetailFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id);
        params.put("message_id", message_id);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Message/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> getDetailModelMilaTecResponse, Call call,
                                   Response response) {
                finished.getDetail(getDetailModelMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(List<IndexModel> indexModels);
    }

    public interface onGetDetailFinished{
        void getDetail(GetDetailModel getDetailModel);
    }
}
