package com.milatec.frame.web;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Hears the end of one ApiTool request, on the main thread. T, read from the subclass, is the
 * type the body is parsed into.
 */
public abstract class ApiListener<T> {

    public abstract void onComplete(T t, Call call, Response response);

    /**
     * A refusal (code other than 1) or a network error; its message has already been shown.
     */
    public void onError(String error, Call call, Response response) {
    }
}
