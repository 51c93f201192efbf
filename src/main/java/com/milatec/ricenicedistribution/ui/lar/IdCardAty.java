package com.milatec.ricenicedistribution.ui.lar;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class IdCardAty extends BaseAty {

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("身份证照片");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_id_card;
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
