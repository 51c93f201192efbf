/*
 * Settings screen whose buttons open the problem, feedback and about screens, clear cached files
 * after a confirmation dialog, or log the user out. It has no presenter and loads no data, so
 * every action runs in onViewClicked, which ButterKnife binds in onCreate. Logging out unbinds the
 * alias for the current delivery id, sets the login status to false, replaces the user info with
 * an empty User, opens the login screen and then calls AppManager.killAllActivity.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.FileManager;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.MyApplication;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;

public class SettingsAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_settings;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used, and requestData and initialized are empty, so the screen only
        // reacts to clicks.
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches onViewClicked to the five views listed in @OnClick and comes after
        // super.onCreate, so those views can be found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.settings_about_click, R.id.settings_feedback_click, R.id.settings_problem_click, R.id.clear_ll, R.id.unlogin_fbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settings_problem_click:
                startActivity(ProblemAty.class, null);
                break;
            case R.id.settings_feedback_click:
                startActivity(FeedbackAty.class, null);
                break;
            case R.id.settings_about_click:
                startActivity(AboutAty.class, null);
                break;
            case R.id.clear_ll:
                // A null title and a null handler for 取消 are passed, so only 确定 starts the cache
                // clearing.
                showDialog(null,
                        "确定清除缓存？",
                        "确定", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // FileManager.clearCacheFiles runs on a new background thread, so
                                // deleting files does not block the UI thread that runs this
                                // dialog callback.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileManager.clearCacheFiles();
                                    }
                                }).start();
                                showToast("清除完毕");
                            }
                        },
                        null);
                break;
            case R.id.unlogin_fbtn:
                // 解绑别名
                ((MyApplication) application).unBandAddAlias(DataSet.getInstance().getUser().getDelivery_id());
                // The alias is unbound before this step, using the delivery id read from DataSet's
                // current user, and the user info is replaced with an empty User only after that.
                LoginStatus.setLogin(false);
                application.setUserInfo(new User());
                startActivity(LoginAty.class, null);
                AppManager.getInstance().killAllActivity();
                break;
            default:
                break;
        }
    }
}
