package com.milatec.ricenicedistribution.ui.newOrder;

/**
 * The new-order tab: untaken orders, nearest to the rider first.
 */
public class NewOrderFgt extends OrderListFgt {

    @Override
    protected String getStatus() {
        return "2";
    }
}
