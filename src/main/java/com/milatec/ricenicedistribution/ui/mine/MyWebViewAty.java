/*
 * Fetches a service record and shows its name as the title and its quota HTML in a WebView, after
 * showing progress before the request. Views are bound in onCreate after the base class runs. The
 * callback writes to mWebview, so binding must be in place before the response is handled.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.model.service.ServiceModel;
import com.milatec.ricenicedistribution.myinterface.ServiceInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class MyWebViewAty extends BaseAty {

    @BindView(R.id.webview)
    WebView mWebview;
    private ServiceInterface mServiceInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        showProgress();
        mServiceInterface.service(new ServiceInterface.onServiceFinished() {
            @Override
            public void service(ServiceModel serviceModel) {
                setTitle(serviceModel.getName());
                // UTF-8 is set here and again for the data so non-ASCII text in the quota HTML
                // displays correctly; '#' and '%' in it are not read as URL syntax.
                mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
                // With a null base URL, relative links and resources in the quota HTML have no
                // base to resolve against.
                mWebview.loadDataWithBaseURL(null, serviceModel.getQuota(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_webview;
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
        // Binding here, after super.onCreate, relies on the layout from getLayoutResId already
        // being set. Otherwise the required webview lookup throws.
        ButterKnife.bind(this);
    }

}
