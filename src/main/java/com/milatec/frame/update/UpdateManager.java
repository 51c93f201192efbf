/*
 * Version check on demand: the installed versionCode is posted, the answer's data map is compared
 * by its version_code, and when newer a dialog on the top BaseActivity opens the answer's url
 * through ACTION_VIEW. If the top screen is not a BaseActivity, the answer is handled like no
 * update.
 */
package com.milatec.frame.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import org.xutils.x;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Asks the backend (Update/checkUpdate) for the newest version; when it is newer than this build,
 * the screen on top offers to download it from the answer's url.
 */
public class UpdateManager {

    /**
     * @param showLatest whether to say so when this build is already the newest
     */
    public static void checkUpdate(final boolean showLatest) {
        final int versionCode;
        try {
            versionCode = x.app().getPackageManager().getPackageInfo(x.app().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Without this app's own package info, the check is skipped silently.
            return;
        }
        HttpParams params = new HttpParams();
        params.put("version_code", String.valueOf(versionCode));
        new ApiTool<MilaTecResponse<Map<String, String>>>().postApi("Update/checkUpdate", params, new ApiListener<MilaTecResponse<Map<String, String>>>() {
            @Override
            public void onComplete(MilaTecResponse<Map<String, String>> response, Call call, Response okResponse) {
                final Map<String, String> version = response.getData();
                // Read when the answer arrives, not when the check starts, so the dialog goes to
                // whichever screen is on top then.
                Activity activity = AppManager.getInstance().currentActivity();
                // Example: installed 5 and version_code "6" gives 6 > 5, so the dialog shows; "5"
                // falls through to the toast when showLatest is set.
                if (version != null && Integer.parseInt(version.get("version_code")) > versionCode
                        && activity instanceof BaseActivity) {
                    final BaseActivity screen = (BaseActivity) activity;
                    screen.showDialog("发现新版本 " + version.get("version_name"), version.get("content"), "更新", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The negative button has no listener, so it only closes the
                                    // dialog.
                                    screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.get("url"))));
                                }
                            }, null);
                } else if (showLatest) {
                    // Uses the application context, so the toast needs no screen.
                    Toast.makeText(x.app(), "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
