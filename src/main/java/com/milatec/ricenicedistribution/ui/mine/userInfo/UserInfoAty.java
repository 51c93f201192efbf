package com.milatec.ricenicedistribution.ui.mine.userInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class UserInfoAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("个人信息");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_user_info;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }
}
