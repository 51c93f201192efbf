package com.milatec.frame.web.modle;

/**
 * The envelope of every backend answer: code 1 is success, message says what happened, data is
 * the answer itself.
 */
public class MilaTecResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
