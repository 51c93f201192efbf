/*
 * Groups five help-and-service requests that post to Service/ paths and report back through one
 * nested callback interface per request. index, about and service send empty params, getDetail
 * sends a help_id, and feedback sends content, delivery_id and contact. Each call creates its own
 * HttpParams and ApiTool, so calls are independent and can be issued in any order. Results are
 * delivered later through onComplete rather than returned.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.ricenicedistribution.model.service.AboutModel;
import com.milatec.ricenicedistribution.model.service.GetDetailModel;
import com.milatec.ricenicedistribution.model.service.IndexModel;
import com.milatec.ricenicedistribution.model.service.ServiceModel;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ServiceInterface {

    /**
     * Posts an empty parameter set, which is still created because postApi takes a params
     * argument, then forwards the list from getData to finished.index.
     */
    public void index(final onIndexFinished finished) {
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<List<IndexModel>>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/index", params, new ApiListener<MilaTecResponse<List<IndexModel>>>() {
            @Override
            public void onComplete(MilaTecResponse<List<IndexModel>> listMilaTecResponse, Call call, Response response) {
                finished.index(listMilaTecResponse.getData());
            }
        });
    }

    /**
     * help_id is put into the params as given, with no checks in this method.
     */
    public void getDetail(String help_id, final onGetDetailFinished finished) {
        HttpParams params = new HttpParams();
        params.put("help_id", help_id);
        ApiTool<MilaTecResponse<GetDetailModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/getDetail", params, new ApiListener<MilaTecResponse<GetDetailModel>>() {
            @Override
            public void onComplete(MilaTecResponse<GetDetailModel> getDetailModelMilaTecResponse, Call call, Response response) {
                finished.getDetail(getDetailModelMilaTecResponse.getData());
            }
        });
    }

    /**
     * Reports the server's text through getMessage rather than getData, so callers get a status
     * string instead of a payload. The three fields are sent without validation here.
     */
    public void feedback(String content, String delivery_id, String contact, final onFeedbackFinished finished) {
        HttpParams params = new HttpParams();
        params.put("content", content);
        params.put("delivery_id", delivery_id);
        params.put("contact", contact);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/feedback", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.feedback(stringMilaTecResponse.getMessage());
            }
        });
    }

    /**
     * about and service follow the same pattern as index: empty params, with the typed payload
     * from getData going to the callback.
     */
    public void about(final onAboutFinished finished) {
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<AboutModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/about", params, new ApiListener<MilaTecResponse<AboutModel>>() {
            @Override
            public void onComplete(MilaTecResponse<AboutModel> aboutModelMilaTecResponse, Call call, Response response) {
                finished.about(aboutModelMilaTecResponse.getData());
            }
        });
    }

    public void service(final onServiceFinished finished) {
        HttpParams params = new HttpParams();
        ApiTool<MilaTecResponse<ServiceModel>> apiTool = new ApiTool<>();
        apiTool.postApi("Service/service", params, new ApiListener<MilaTecResponse<ServiceModel>>() {
            @Override
            public void onComplete(MilaTecResponse<ServiceModel> serviceModelMilaTecResponse, Call call, Response response) {
                finished.service(serviceModelMilaTecResponse.getData());
            }
        });
    }

    public interface onIndexFinished {
        void index(List<IndexModel> indexModels);
    }

    public interface onGetDetailFinished {
        void getDetail(GetDetailModel getDetailModel);
    }

    /**
     * This is the only callback in this class that receives a plain message string instead of a
     * model.
     */
    public interface onFeedbackFinished {
        void feedback(String message);
    }

    public interface onAboutFinished {
        void about(AboutModel aboutModel);
    }

    public interface onServiceFinished {
        void service(ServiceModel serviceModel);
    }
}
