/*
 * Login screen: it fills the account field, passes login and forgot-password taps to
 * LoginPresenterImpl, and after a successful login decides where the user goes next. The username
 * stored in the "login" preferences is shown first; an account passed with flag "register" may
 * then replace it. On success the typed account is saved back, the user is stored in the
 * application and an alias is set from the user's delivery id. With no delivery id the user goes
 * to ApplyEnterAty; otherwise the result of DismchInterface's audit_ed chooses between MainAty and
 * AuditInfoAty. A KeyboardLayout listener hides the logo while the soft keyboard is shown.
 */
package com.milatec.ricenicedistribution.ui.lar.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.KeyboardLayout;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.ricenicedistribution.MyApplication;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.lar.IdCardAty;
import com.milatec.ricenicedistribution.ui.lar.apply.ApplyEnterAty;
import com.milatec.ricenicedistribution.ui.lar.audit.AuditInfoAty;
import com.milatec.ricenicedistribution.ui.lar.forget.ForgetPhoneAty;
import com.milatec.ricenicedistribution.ui.mine.settings.SettingsAty;

public class LoginAty extends BaseAty<LoginView, LoginPresenterImpl> implements LoginView, KeyboardLayout.OnSoftKeyboardListener {
    @BindView(R.id.login_logo)
    ImageView        imgvLogo;
    @BindView(R.id.login_keyboard)
    KeyboardLayout   loginKeyboard;
    @BindView(R.id.login_account)
    EditText         etxtAccount;
    @BindView(R.id.login_psd)
    EditText         etxtPsd;
    /**
     * Created in initialized and used only in onLoginSuccess, for the audit check.
     */
    private DismchInterface mDismchInterface;


    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();

        loginKeyboard.setOnSoftKeyboardListener(this);

        // Shows the stored username, or an empty string if none.
        SharedPreferences shared = getSharedPreferences("login", Context.MODE_PRIVATE);
        String username = shared.getString("username", "");
        etxtAccount.setText(username);

        // Runs after the stored username, so the passed account replaces it when flag is
        // "register", as after a password reset.
        presenter.onSetAccount(getIntent().getStringExtra("flag"), getIntent().getStringExtra("account"));

        // Closes any MainAty and SettingsAty, so no screen from a signed-in session stays beneath
        // the login screen.
        AppManager.getInstance().killActivity(MainAty.class);
        AppManager.getInstance().killActivity(SettingsAty.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void openRegister() {

    }

    @Override
    public void onLoginSuccess(User userInfo) {
        // Saves the account as it is currently typed in the field; onCreateActivity reads this
        // value back the next time the screen opens.
        getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("username", Commonly.getViewText(etxtAccount)).apply();
        application.setUserInfo(userInfo);

        ((MyApplication) application).setAddAlias(DataSet.getInstance().getUser().getDelivery_id());

        // An empty or null delivery id sends the user to ApplyEnterAty with flag "1"; this screen
        // is closed through AppManager instead of finish.
        if (TextUtils.isEmpty(DataSet.getInstance().getUser().getDelivery_id())) {
            AppManager.getInstance().killActivity(LoginAty.class);
            AppManager.getInstance().killActivity(IdCardAty.class);
            AppManager.getInstance().killActivity(ForgetPhoneAty.class);

            Bundle bundle = new Bundle();
            bundle.putString("flag", "1");
            startActivity(ApplyEnterAty.class, bundle);
        } else {
            showProgress();
            mDismchInterface.audit_ed(DataSet.getInstance().getUser().getDelivery_id(), new DismchInterface.onAudit_edFinished() {
                @Override
                public void audit_ed(User model) {
                    // Only a mess_status of exactly "1" opens MainAty; any other value, null
                    // included, opens AuditInfoAty and leaves the login screen open.
                    if (TextUtils.equals("1", model.getMess_status())) {
                        AppManager.getInstance().killActivity(LoginAty.class);
                        AppManager.getInstance().killActivity(ApplyEnterAty.class);
                        AppManager.getInstance().killActivity(IdCardAty.class);
                        AppManager.getInstance().killActivity(ForgetPhoneAty.class);
                        startActivity(MainAty.class, null);
                        finish();
                    } else {
                        startActivity(AuditInfoAty.class, null);
                    }
                }
            });
        }
    }

    @Override
    public void openForget(Bundle bundle) {
        startActivity(ForgetPhoneAty.class, bundle);
    }

    @Override
    public void showAccount(String account) {
        etxtAccount.setText(account);
    }

    @Override
    public void onShowFinished() {
        finish();
    }

    @Override
    public void onShown() {
        // While the soft keyboard is shown, the logo is set to GONE so it takes no space; onHidden
        // makes it visible again.
        imgvLogo.setVisibility(View.GONE);
    }

    @Override
    public void onHidden() {
        imgvLogo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.login_apply, R.id.login_forget, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_apply:
                // Opened without a bundle, unlike the post-login path, which passes flag "1".
                startActivity(ApplyEnterAty.class, null);
                break;
            case R.id.login_forget:
                // Whatever is in the account field, even an empty string, goes to the recovery
                // screen, which prefills it only when it is non-empty.
                presenter.onForgetClick(Commonly.getViewText(etxtAccount));
                break;
            case R.id.login:
                presenter.onLoginClick(Commonly.getViewText(etxtAccount), Commonly.getViewText(etxtPsd));
                break;
        }
    }
}
