/*
 * Gson target for a message list row: id, title and add time, kept as the strings the JSON gives.
 */
package com.milatec.ricenicedistribution.model.message;

/**
 * One row of the message list (Message/index).
 */
public class IndexModel {

    private String message_id;
    private String title;
    private String add_time;

    public String getMessage_id() {
        return message_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }
}
