package com.milatec.ricenicedistribution.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import cn.qqtheme.framework.picker.DatePicker;

import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's screen: the frame's screen plus the status bar colour, picked images, dialling and the
 * date picker.
 */
public abstract class BaseAty<V, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    public void changeStatusBar(int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
    }

    /**
     * Copies a picked image into the cache under name, since uploads take a path; null (after a
     * toast) when it cannot be read.
     */
    public File copyToCache(Uri uri, String name) {
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | NullPointerException e) {
            showToast("图片读取失败");
            return null;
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
