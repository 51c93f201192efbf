/*
 * Carries sum_amount and sum_money as strings, the data that LogInterface.billGoods hands to its
 * callback; nothing here parses or checks them.
 */
package com.milatec.ricenicedistribution.model.log;

/**
 * 账单商品统计
 */
public class BillGoodsModel {

    private String sum_amount;
    private String sum_money;

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public String getSum_money() {
        return sum_money;
    }

    public void setSum_money(String sum_money) {
        this.sum_money = sum_money;
    }
}
