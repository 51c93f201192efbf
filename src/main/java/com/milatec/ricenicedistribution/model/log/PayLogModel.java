package com.milatec.ricenicedistribution.model.log;

import java.util.List;

/**
 * Balance and one page of its log (Log/payLog).
 */
public class PayLogModel {

    private String balance;
    private List<AllBean> all;

    public String getBalance() {
        return balance;
    }

    public List<AllBean> getAll() {
        return all;
    }

    /**
     * One log row. symbol "1" is money out, "2" money in.
     */
    public static class AllBean {
        private String title;
        private String create_time;
        private String symbol;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getAmount() {
            return amount;
        }
    }
}
