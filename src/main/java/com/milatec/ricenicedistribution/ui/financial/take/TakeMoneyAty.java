package com.milatec.ricenicedistribution.ui.financial.take;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class TakeMoneyAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("提现");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_take_money;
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
