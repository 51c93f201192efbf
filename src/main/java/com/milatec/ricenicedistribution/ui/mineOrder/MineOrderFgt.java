package com.milatec.ricenicedistribution.ui.mineOrder;

import com.milatec.ricenicedistribution.ui.newOrder.OrderListFgt;

/**
 * The my-order tab: all of the rider's own orders, newest first.
 */
public class MineOrderFgt extends OrderListFgt {

    @Override
    protected String getStatus() {
        return "";
    }
}
