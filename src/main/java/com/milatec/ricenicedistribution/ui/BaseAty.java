package com.milatec.ricenicedistribution.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cn.qqtheme.framework.picker.DatePicker;

import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;

/**
 * The app's screen: the frame's screen plus the status bar colour, dialling and the date picker.
 */
public abstract class BaseAty<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    public void changeStatusBar(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    /**
     * Opens the dialler with the number filled in.
     */
    public void toTel(String tel) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /**
     * A year-month-day picker from startYear-01-01 to endYear-12-31, shown at once unless
     * isDefault.
     */
    public DatePicker onYearMonthDayPicker(int startYear, int endYear, boolean isDefault,
                                           DatePicker.OnYearMonthDayPickListener yearMonthDayPickListener) {
        DatePicker picker = new DatePicker(this);
        picker.setRangeStart(startYear, 1, 1);
        picker.setRangeEnd(endYear, 12, 31);
        picker.setOnDatePickListener(yearMonthDayPickListener);
        if (!isDefault) {
            picker.show();
        }
        return picker;
    }
}
