/*
 * Shows the about page. onCreateActivity requests the content through ServiceInterface.about and
 * renders the returned HTML in mWebview. mServiceInterface is created only in initialized and used
 * in onCreateActivity. ButterKnife.bind in onCreate assigns the logo and WebView fields.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.model.service.AboutModel;
import com.milatec.ricenicedistribution.myinterface.ServiceInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

/**
 * 关于我们
 */
public class AboutAty extends BaseAty {
    private ServiceInterface mServiceInterface;

    @BindView(R.id.about_logo)
    ImageView mAboutLogo;
    @BindView(R.id.webview)
    WebView mWebview;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("关于我们");
        // The page stays blank until this callback delivers the model.
        mServiceInterface.about(new ServiceInterface.onAboutFinished() {
            @Override
            public void about(AboutModel model) {
                // The server content is HTML, rendered by the WebView as UTF-8. Loaded with a
                // base URL, it is taken as it stands, so '#' and '%' are not read as URL syntax.
                mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
                // With a null base URL the WebView loads the data under about:blank, so relative
                // links or image paths in the content have no server to resolve against. The null
                // history URL means no history entry is recorded.
                mWebview.loadDataWithBaseURL(null, model.getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_about;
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
        // Assigns mAboutLogo and mWebview after super.onCreate.
        ButterKnife.bind(this);
    }
}
