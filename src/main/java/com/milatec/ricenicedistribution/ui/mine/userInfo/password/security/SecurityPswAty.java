/*
 * Changes the withdrawal password. Save shows a progress indicator, then sends the distributor id
 * from DataSet and the three typed entries through DismchInterface.setSafeword. Whatever message
 * comes back is shown as a toast, and the screen closes one second later. The three edit fields
 * are filled by ButterKnife in onCreate.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.password.security;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 提现密码: old, new and repeated safeword go to Login/setSafeword, which checks them.
 */
public class SecurityPswAty extends BaseAty {

    @BindView(R.id.security_old)
    EditText mSecurityOld;
    @BindView(R.id.security_new)
    EditText mSecurityNew;
    @BindView(R.id.security_repeat)
    EditText mSecurityRepeat;
    /**
     * Created in initialized(); onViewClicked calls through it, so a save before initialization
     * would fail.
     */
    private DismchInterface mDismchInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("提现密码");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_security_psw;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    /**
     * No presenter: the save goes straight through DismchInterface.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three edit fields. They stay null until this runs, and the views must already
        // be on the window because the binding searches its decor view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.security_save)
    public void onViewClicked() {
        showProgress();
        // Empty boxes are sent as empty strings, since this screen does no check of its own before
        // the call.
        mDismchInterface.setSafeword(DataSet.getInstance().getUser().getDis_id(), mSecurityOld.getText().toString(),
                mSecurityNew.getText().toString(), mSecurityRepeat.getText().toString(), new DismchInterface.onSetSafewordFinished() {
                    @Override
                    public void setSafeword(String msg) {
                        showToast(msg);
                        //一秒后关闭
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                });
    }
}
