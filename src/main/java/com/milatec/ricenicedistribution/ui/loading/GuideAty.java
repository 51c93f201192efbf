/*
 * Runs the guide: a three-image banner with the action bar hidden, and no presenter or data
 * request. Its click handler writes false under "isFirst5" in the app's preferences, opens MainAty
 * and finishes. Because it finishes, Back from the main screen never lands on the guide again.
 */
package com.milatec.ricenicedistribution.ui.loading;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.MainAty;

import org.xutils.x;

/**
 * 引导页: shown on the first run; its experience text ends the guide for good and opens MainAty.
 */
public class GuideAty extends BaseAty {
    @BindView(R.id.guide)
    ConvenientBanner convenientBanner;
    @BindView(R.id.guide_experience)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills convenientBanner and textView from the layout, and onCreateActivity reads
        // convenientBanner.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // The pages are local drawables shown in the order given: page1, page2, then page3.
        convenientBanner.setPages(R.drawable.guide_page1, R.drawable.guide_page2, R.drawable.guide_page3);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_guide;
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

    public void onClick(View view) {
        // The "isFirst5" key is what marks the guide as seen. Anything that decides whether to
        // show the guide must read this same key.
        PreferencesUtils.putBoolean(x.app(), "isFirst5", false);
        startActivity(MainAty.class, null);
        // Finishing after startActivity removes the guide from the back stack.
        finish();
    }
}
