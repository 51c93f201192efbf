package com.milatec.ricenicedistribution.ui.financial.take;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class MyBankAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的银行卡");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_bank;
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
