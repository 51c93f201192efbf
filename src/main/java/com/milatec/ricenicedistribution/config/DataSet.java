package com.milatec.ricenicedistribution.config;

import com.milatec.frame.config.WeApplication;

import org.xutils.x;

/**
 * The app's view of the data the frame keeps.
 */
public class DataSet {
    private static final DataSet instance = new DataSet();

    public static DataSet getInstance() {
        return instance;
    }

    /**
     * The logged-in user, or an empty one when there is none.
     */
    public User getUser() {
        User user = ((WeApplication) x.app()).getUserInfo(User.class);
        return user == null ? new User() : user;
    }
}
