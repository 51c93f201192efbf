package com.milatec.ricenicedistribution.ui.newOrder;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;

public class NewOrderFgt extends BaseFragment {

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_new_order;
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
