package com.milatec.ricenicedistribution.model.login;

/**
 * Answer of the rider application (Login/addMessage).
 */
public class AddMessageModel {

    private String delivery_id;

    public String getDelivery_id() {
        return delivery_id;
    }
}
