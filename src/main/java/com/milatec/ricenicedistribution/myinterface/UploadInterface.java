/*
 * Uploads an image file and resolves an image id, each as a single POST whose string payload from
 * getData is handed to a nested callback.
 */
package com.milatec.ricenicedistribution.myinterface;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class UploadInterface {

    /**
     * review_pic is a local file path wrapped in a File, so the params carry the file rather than
     * the path string. The string from getData goes to finished.upload.
     */
    public void upload(String review_pic, final onUploadFinished finished) {
        HttpParams params = new HttpParams();
        params.put("review_pic", new File(review_pic));
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("UpDownLoad/upload", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.upload(stringMilaTecResponse.getData());
            }
        });
    }

    /**
     * Posts img_id and forwards the resulting string from getData unchanged to finished.id2img.
     */
    public void id2img(String img_id, final onId2imgFinished finished) {
        HttpParams params = new HttpParams();
        params.put("img_id", img_id);
        ApiTool<MilaTecResponse<String>> apiTool = new ApiTool<>();
        apiTool.postApi("UpDownLoad/id2img", params, new ApiListener<MilaTecResponse<String>>() {
            @Override
            public void onComplete(MilaTecResponse<String> stringMilaTecResponse, Call call, Response response) {
                finished.id2img(stringMilaTecResponse.getData());
            }
        });
    }

    public interface onUploadFinished {
        void upload(String uploadImages);
    }

    public interface onId2imgFinished {
        void id2img(String image);
    }
}
