/*
 * Gson target for a withdrawal record; money, add_time and status are the raw strings Gson reads,
 * with no parsing here.
 */
package com.milatec.ricenicedistribution.model.withdraw;

/**
 * One withdrawal (Withdraw/withdrawLog).
 */
public class WithdrawLogModel {

    private String money;
    private String add_time;
    private String status;

    public String getMoney() {
        return money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatus() {
        return status;
    }
}
