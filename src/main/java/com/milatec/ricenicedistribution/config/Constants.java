package com.milatec.ricenicedistribution.config;

public class Constants {
    /**
     * Set when the city changes, so the cart title is built again.
     */
    public static boolean isRefreshCartTitle = false;
}
