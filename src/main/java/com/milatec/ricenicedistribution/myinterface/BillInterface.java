package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.bill.GetDetailModel;
import com.milatec.ricenicedistribution.model.bill.IndexModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 账单
 */
public class BillInterface {

    /**
     * All seven filters are sent on every call, empty or null values included; lat and lng travel
     * as strings with no numeric check.
     */
    public void index(String delivery_id, String status, String p, String bill_sn, String tel, String lat, String lng, final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("status", status, new boolean[0]);
        params.put("p", p, new boolean[0]);
        params.put("bill_sn", bill_sn, new boolean[0]);
        params.put("tel", tel, new boolean[0]);
        params.put("lat", lat, new boolean[0]);
        params.put("lng", lng, new boolean[0]);

        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                // The list from getData goes straight to index, so an empty result and a missing
                // list are not told apart here.
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    /**
     * Implementations receive exactly what getData returned and must handle an empty list
     * themselves.
     */
    public interface onIndexFinished {
        void index(List<IndexModel> list);
    }

    /**
     * Looks up one bill by bill_sn for this delivery account; the result is the bill package's
     * GetDetailModel, passed on unchanged.
     */
    public void getDetail(String delivery_id, String bill_sn, final onGetDetailFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("bill_sn", bill_sn, new boolean[0]);

        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> getDetailModelMilaTecResponse, Call call, Response response) {
                finished.getDetail(getDetailModelMilaTecResponse.getData());
            }
        });
    }

    public interface onGetDetailFinished {
        void getDetail(GetDetailModel detail);
    }

    public void toGet(String delivery_id, String bill_sn, final onToGetFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("bill_sn", bill_sn, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/toGet", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                // The String-typed data field is ignored; only the response message reaches the
                // callback.
                finished.toGet(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onToGetFinished {
        void toGet(String message);
    }

    public void accept(String delivery_id, String bill_sn, final onAcceptFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("bill_sn", bill_sn, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/accept", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.accept(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onAcceptFinished {
        void accept(String message);
    }

    public void toDoen(String delivery_id, String bill_sn, final onToDoenFinished finished) {
        HttpParams params = new HttpParams();
        params.put("delivery_id", delivery_id, new boolean[0]);
        params.put("bill_sn", bill_sn, new boolean[0]);

        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Bill/toDoen", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.toDoen(stringMilaTecResponse.getMessage());
            }
        });
    }

    public interface onToDoenFinished {
        void toDoen(String message);
    }
}
