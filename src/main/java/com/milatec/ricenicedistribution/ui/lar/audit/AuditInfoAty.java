/*
 * Lets a rider view and resubmit their audit material. On start it loads the current user's record
 * by delivery id, then fills in the name and three credential ids and sets up the views from
 * mess_status. The credential ids are state shared across the screen. They come from that record,
 * go to IdCardAty under request code 1010, are replaced by its OK result and are sent back with
 * the name when submit is tapped. Confirming the dialog that follows a submit reloads the record
 * through updateInfo, so the screen shows the new status.
 */
package com.milatec.ricenicedistribution.ui.lar.audit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.lar.IdCardAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;

public class AuditInfoAty extends BaseAty {

    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.audit_card_click)
    LinearLayout audit_card_click;
    @BindView(R.id.audit_success_lay)
    FrameLayout mSuccessLay;
    @BindView(R.id.audit_submit_click)
    FButton audit_submit_click;
    @BindView(R.id.sure_fbtn)
    TextView sure_fbtn;
    @BindView(R.id.message_tv)
    TextView message_tv;
    private DismchInterface mDismchInterface;

    /**
     * Null until the record or IdCardAty supplies them; whatever they hold when submit is tapped
     * is sent as is.
     */
    private String credentials_f;
    private String credentials_b;
    private String credentials_inhand;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("审核资料");

        // When not logged in, a new User is set on the application before updateInfo reads
        // DataSet's user.
        if (!LoginStatus.isLogin()) {
            application.setUserInfo(new User());
        }
        updateInfo();
    }

    private void updateInfo() {
        // With an empty delivery id no request is made, and the views keep their layout defaults.
        if (!TextUtils.isEmpty(DataSet.getInstance().getUser().getDelivery_id())) {
            mDismchInterface.audit_ed(DataSet.getInstance().getUser().getDelivery_id(),
                    new DismchInterface.onAudit_edFinished() {
                        @Override
                        public void audit_ed(User model) {
                            name_tv.setText(model.getName());
                            credentials_f = model.getCredentials_f_id();
                            credentials_b = model.getCredentials_b_id();
                            credentials_inhand = model.getCredentials_inhand_id();
                            tip_tv.setVisibility(View.VISIBLE);
                            Log.e("***", "getMess_status:" + model.getMess_status());
                            // Switching on a null status throws NullPointerException. Any status
                            // other than the four cases, and "1" itself, leaves the tip visible
                            // with whatever text it already had.
                            switch (model.getMess_status()) {
                                case "0":
                                    tip_tv.setText("正在审核中，请您耐心等待......");
                                    // While the status is "0", the name and card entry are
                                    // disabled and submit is hidden. No other branch re-enables
                                    // them, so they stay disabled even if a later reload returns
                                    // another status.
                                    audit_submit_click.setVisibility(View.GONE);
                                    name_tv.setEnabled(false);
                                    audit_card_click.setEnabled(false);
                                    break;
                                case "1":
                                    break;
                                case "2":
                                    // On status "2", the server's result text is appended to the
                                    // tip and submit is shown again.
                                    tip_tv.setText("审核未通过！原因如下：" + model.getResult());
                                    audit_submit_click.setVisibility(View.VISIBLE);
                                    break;
                                case "":
                                    // An empty status hides the tip entirely but still offers
                                    // submit.
                                    tip_tv.setVisibility(View.GONE);
                                    audit_submit_click.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_audit_info;
    }

    @Override
    protected void initialized() {
        // This is the only assignment of mDismchInterface; updateInfo and the submit click rely on
        // it having run first.
        mDismchInterface = new DismchInterface();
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.audit_card_click, R.id.sure_fbtn, R.id.audit_submit_click, R.id.audit_success_lay})
    public void onViewClicked(View view) {
        // Filled only in the card case; every other case passes null or no bundle.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.audit_card_click:
                bundle = new Bundle();
                bundle.putString("credentials_f", credentials_f);
                bundle.putString("credentials_b", credentials_b);
                bundle.putString("credentials_inhand", credentials_inhand);
                Log.e("***1", credentials_f + "///" + credentials_b + "///" + credentials_inhand);
                // The request code 1010 must match the check in onActivityResult, or the returned
                // ids are ignored.
                startActivityForResult(IdCardAty.class, bundle, 1010);
                break;
            case R.id.sure_fbtn:
                startActivity(LoginAty.class, null);
                break;
            case R.id.audit_success_lay:
                mSuccessLay.setVisibility(View.GONE);
                break;
            case R.id.audit_submit_click:
                showProgress();
                // Sends the delivery id, the current credential ids and the name text as shown.
                // The ids can still be null if neither the record nor IdCardAty set them.
                mDismchInterface.audit(DataSet.getInstance().getUser().getDelivery_id(), credentials_f,
                        credentials_b, credentials_inhand, name_tv.getText().toString(), new DismchInterface.onAuditFinished() {
                            @Override
                            public void audit(String message) {
                                // Only the confirm button triggers a reload; cancel has no
                                // listener and just closes the dialog.
                                showDialog(null, message, "确定", "取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                updateInfo();
                                            }
                                        }, null);
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1010 overwrites the ids, so cancelling IdCardAty keeps the
        // earlier values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1010) {
                credentials_f = data.getStringExtra("credentials_f");
                credentials_b = data.getStringExtra("credentials_b");
                credentials_inhand = data.getStringExtra("credentials_inhand");
                Log.e("***3", credentials_f + "///" + credentials_b + "///" + credentials_inhand);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press hides a visible success overlay, and only the next one leaves the
        // screen.
        if (mSuccessLay.getVisibility() == View.VISIBLE) {
            mSuccessLay.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
