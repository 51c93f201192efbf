/*
 * Runs one request: the listener's type argument decides how the body is parsed, OkHttp runs the
 * call on its own thread, and finish posts every outcome to the main thread in one place. The
 * client and handler are static, shared by all instances.
 */
package com.milatec.frame.web;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.web.modle.MilaTecResponse;

import org.xutils.x;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts params as a form (multipart when they hold files) to the backend's base URL (the
 * manifest's API_BASE_URL meta-data) plus the route, parses the body into the listener's type and
 * answers on the main thread: code 1 reaches onComplete; a refusal or a network error is shown as
 * a toast and reaches onError. Either way the progress the screens show is dismissed.
 */
public class ApiTool<T> {
    /**
     * A single client for all requests, so connections and threads are pooled.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so listener callbacks and toasts run on the UI thread whichever
     * thread OkHttp answers on.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <E> void postApi(String route, HttpParams params, final ApiListener<E> listener) {
        // Reads E from the listener's declaration, so the listener must be a direct anonymous
        // subclass with a concrete type argument; for new ApiListener<MilaTecResponse<Map<String,
        // String>>>(){} Gson gets that full type, data included.
        final Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Request request;
        try {
            // An address the builder cannot parse throws IllegalArgumentException and an unknown
            // package throws NameNotFoundException; either is reported through finish without a
            // network call.
            request = new Request.Builder().url(baseUrl() + route).post(body(params)).build();
        } catch (IllegalArgumentException | PackageManager.NameNotFoundException e) {
            finish(listener, null, null, null, "请求地址错误");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts end here with no response, so onError gets null
                // for it.
                finish(listener, null, call, null, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                E result = null;
                String error = null;
                try {
                    // The body is read once as text and parsed into the captured type.
                    result = new Gson().fromJson(response.body().string(), type);
                    // Gson gives null for an empty body.
                    if (result == null) {
                        error = "数据解析失败";
                    } else if (result instanceof MilaTecResponse && ((MilaTecResponse) result).getCode() != 1) {
                        error = ((MilaTecResponse) result).getMessage();
                    }
                } catch (RuntimeException e) {
                    // Gson's syntax errors and other runtime errors land here, and the HTTP status
                    // picks the text; e.g. a 500 with an HTML page gives the server-error text
                    // with 500 appended.
                    error = response.isSuccessful() ? "数据解析失败" : "服务器错误" + response.code();
                }
                finish(listener, result, call, response, error);
            }
        });
    }

    private static <E> void finish(final ApiListener<E> listener, final E result, final Call call,
                                   final Response response, final String error) {
        // Every outcome goes through the handler, including the address error on the caller's
        // thread, so callbacks never run inside postApi itself.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Dismisses the progress dialog on every open BaseActivity, not only the one that
                // asked, since the request holds no screen.
                for (Activity activity : AppManager.getInstance().getActivities()) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).hideProgress();
                    }
                }
                if (error == null) {
                    listener.onComplete(result, call, response);
                } else {
                    // The toast comes before onError, so listeners need not show the error again.
                    Toast.makeText(x.app(), error, Toast.LENGTH_SHORT).show();
                    listener.onError(error, call, response);
                }
            }
        });
    }

    private static String baseUrl() throws PackageManager.NameNotFoundException {
        // Read from the manifest meta-data on each call; the route is appended as is, so the base
        // value must end where the route can follow directly.
        return x.app().getPackageManager()
                .getApplicationInfo(x.app().getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("API_BASE_URL");
    }

    private static RequestBody body(HttpParams params) {
        // Without files the body is url-encoded; a key with several values is sent once per value.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            return form.build();
        }
        // With any file, text params and files go into one multipart form; each file part carries
        // its file name and a generic binary type.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return multipart.build();
    }
}
