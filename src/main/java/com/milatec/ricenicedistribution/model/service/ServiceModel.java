package com.milatec.ricenicedistribution.model.service;

/**
 * Learning page: title and HTML body (Service/service).
 */
public class ServiceModel {

    private String name;
    private String quota;

    public String getName() {
        return name;
    }

    public String getQuota() {
        return quota;
    }
}
