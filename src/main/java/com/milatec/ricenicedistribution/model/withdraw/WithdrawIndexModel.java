package com.milatec.ricenicedistribution.model.withdraw;

/**
 * Balance and the bank card the withdrawal is paid to (Withdraw/withdrawIndex).
 */
public class WithdrawIndexModel {

    private String balance;
    private String bank_id;
    private String card_name;
    private String card_no;

    public String getBalance() {
        return balance;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_no() {
        return card_no;
    }
}
