package com.milatec.ricenicedistribution.model.service;

/**
 * One help answer, content is HTML (Service/getDetail).
 */
public class GetDetailModel {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
