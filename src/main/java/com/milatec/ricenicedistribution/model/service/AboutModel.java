package com.milatec.ricenicedistribution.model.service;

/**
 * About page, content is HTML (Service/about).
 */
public class AboutModel {

    private String content;

    public String getContent() {
        return content;
    }
}
