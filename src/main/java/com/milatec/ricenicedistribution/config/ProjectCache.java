/*
 * Stores the selected city id under the key "cityId" through PreferencesUtils, and each save also
 * sets Constants.isRefreshCartTitle.
 */
package com.milatec.ricenicedistribution.config;

import cn.zero.android.common.util.PreferencesUtils;

import org.xutils.x;

public class ProjectCache {

    public static final void saveCityId(String cityId) {
        PreferencesUtils.putString(x.app(), "cityId", cityId);
        Constants.isRefreshCartTitle = true;
    }

    public static final String getCityId() {
        return PreferencesUtils.getString(x.app(), "cityId");
    }

}
