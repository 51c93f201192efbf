/*
 * Shows one help entry. onCreateActivity reads the "help_id" extra, which ProblemAty puts there,
 * and requests the entry through ServiceInterface.getDetail. When the model arrives, its name goes
 * to mTitleTv and its content goes both to mContentTv as plain text and to mWebview as HTML.
 * mServiceInterface is created only in initialized.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.model.service.GetDetailModel;
import com.milatec.ricenicedistribution.myinterface.ServiceInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 问题解答
 */
public class ProblemAnswerAty extends BaseAty {
    private ServiceInterface mServiceInterface;

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("问题解答");
        // The progress indicator is shown before the request; the views are filled only inside the
        // callback.
        showProgress();
        mServiceInterface.getDetail(getIntent().getStringExtra("help_id"), new ServiceInterface.onGetDetailFinished() {
            @Override
            public void getDetail(GetDetailModel model) {
                mTitleTv.setText(model.getName());
                // The same content string is set as plain text here, so any markup in it appears
                // as literal characters in this view.
                mContentTv.setText(model.getContent());

                // Read as UTF-8 and taken as it stands, so '#' and '%' are not read as URL
                // syntax.
                mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
                mWebview.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_problem_answer;
    }

    @Override
    protected void initialized() {
        mServiceInterface = new ServiceInterface();
    }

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
        // Assigns mTitleTv, mContentTv and mWebview after super.onCreate.
        ButterKnife.bind(this);
    }
}
