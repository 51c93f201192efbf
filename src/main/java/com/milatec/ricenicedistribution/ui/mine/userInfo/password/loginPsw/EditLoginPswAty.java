/*
 * Screen that changes the login password. It sends the user's dis_id and the old, new and repeated
 * password strings, as typed, to DismchInterface.setPassword. This class does not compare the
 * fields itself. When the call reports back, it shows the returned message and closes the screen
 * after one second.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo.password.loginPsw;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 编辑登录密码 直接调用新密码接口
 */
public class EditLoginPswAty extends BaseAty {


    @BindView(R.id.password_old)
    EditText mPasswordOld;
    @BindView(R.id.password_new)
    EditText mPasswordNew;
    @BindView(R.id.password_again)
    EditText mPasswordAgain;
    @BindView(R.id.password_save)
    FButton mPasswordSave;
    /**
     * Created in initialized; the save click uses it without a null check.
     */
    private DismchInterface mDismchInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("修改登陆密码");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_edit_password;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * 获取数据
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //切记 不要忘了加这句话不然点击事件就没用了
        ButterKnife.bind(this);
    }

    @OnClick(R.id.password_save)
    public void onViewClicked() {
        // Shows progress before the request; the callback shown here does not hide it.
        showProgress();
        // The two new-password strings are sent separately, so this screen itself does no matching
        // or empty check on them.
        mDismchInterface.setPassword(DataSet.getInstance().getUser().getDis_id(), mPasswordOld.getText().toString(),
                mPasswordNew.getText().toString(), mPasswordAgain.getText().toString(), new DismchInterface.onSetPasswordFinished() {
                    @Override
                    public void setPassword(String msg) {
                        showToast(msg);
                        //一秒后关闭
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        };
                        // A 1000 ms delay keeps the toast visible before the screen closes,
                        // whatever msg says.
                        handler.postDelayed(runnable, 1000);
                    }
                });
    }
}
