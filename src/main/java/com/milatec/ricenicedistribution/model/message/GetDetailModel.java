/*
 * Gson target for a message's text and creation time, filled by field name; absent keys stay null.
 */
package com.milatec.ricenicedistribution.model.message;

/**
 * One message (Message/getDetail).
 */
public class GetDetailModel {

    private String reason;
    private String create_time;

    public String getReason() {
        return reason;
    }

    public String getCreate_time() {
        return create_time;
    }
}
