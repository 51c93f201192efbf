/*
 * Gson target for one saved card; fields match the JSON keys by name, so a renamed field stays
 * null.
 */
package com.milatec.ricenicedistribution.model.bank;

/**
 * One bank card of the rider (Bank/index).
 */
public class IndexModel {

    private String bank_id;
    private String card_name;
    private String card_no;
    private String icon;

    public String getBank_id() {
        return bank_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getIcon() {
        return icon;
    }
}
