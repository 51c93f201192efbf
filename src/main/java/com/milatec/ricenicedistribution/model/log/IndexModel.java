/*
 * Holds the all and no values, as strings, that LogInterface.index passes to its callback.
 */
package com.milatec.ricenicedistribution.model.log;

/**
 * 首页
 */
public class IndexModel {

    private String all;
    private String no;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
