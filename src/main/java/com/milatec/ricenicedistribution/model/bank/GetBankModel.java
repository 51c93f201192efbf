/*
 * Gson target for a card-number lookup: bank and bank_name, card_type and card_type_name, key and
 * icon, all strings filled by field name.
 */
package com.milatec.ricenicedistribution.model.bank;

/**
 * Card lookup by number (Bank/getBank).
 */
public class GetBankModel {

    private String bank;
    private String bank_name;
    private String card_type;
    private String card_type_name;
    private String key;
    private String icon;

    public String getBank() {
        return bank;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getCard_type_name() {
        return card_type_name;
    }

    public String getKey() {
        return key;
    }

    public String getIcon() {
        return icon;
    }
}
