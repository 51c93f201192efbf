/*
 * Shows the rider's name, account and avatar, reloaded from DismchInterface.baseData each time the
 * screen resumes. Tapping the avatar opens an image picker. A picked image is copied to a local
 * file, shown at once, and uploaded through UploadInterface. The returned id goes to setData, then
 * baseData is reloaded. The other taps open the change-phone, login-password and security-password
 * screens. Both interfaces are created in initialized and used by these callbacks.
 */
package com.milatec.ricenicedistribution.ui.mine.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.dismch.BaseDataModel;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.myinterface.UploadInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone.ChangePhoneOldAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.password.loginPsw.EditLoginPswAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.password.security.SecurityPswAty;

import java.io.File;

/**
 * The rider's avatar, name and phone; a picked avatar is uploaded and set as head (Dismch/setData).
 */
public class UserInfoAty extends BaseAty {

    @BindView(R.id.user_info_head)
    CircularImageView mHeadImg;
    @BindView(R.id.user_info_name)
    TextView mNameTv;
    @BindView(R.id.user_info_phone)
    TextView mPhoneTv;
    /**
     * Both interfaces are created in initialized and are used from onResume, onActivityResult and
     * nested callbacks.
     */
    private UploadInterface mUploadInterface;
    private DismchInterface mDismchInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // What the backend holds, each time the screen shows, so a change made elsewhere shows.
        showBaseData();
    }

    private void showBaseData() {
        // The dis_id of the logged-in user in DataSet selects whose data is loaded, so a user must
        // be set before this screen resumes.
        mDismchInterface.baseData(DataSet.getInstance().getUser().getDis_id(), new DismchInterface.onBaseDataFinished() {
            @Override
            public void baseData(BaseDataModel model) {
                mNameTv.setText(model.getName());
                mPhoneTv.setText(model.getAccount());
                // Only the first head entry is shown. An empty or missing list loads an empty
                // string, so the load fails and the icon_zwsj error drawable shows.
                Glide.with(UserInfoAty.this).load(ListUtils.getSize(model.getHead()) == 0 ? "" : model.getHead().get(0))
                        .apply(RequestOptions.errorOf(R.drawable.icon_zwsj)).into(mHeadImg);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_user_info;
    }

    @Override
    protected void initialized() {
        mUploadInterface = new UploadInterface();
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    /**
     * One handler serves all four ids and chooses the action from the clicked view's id.
     */
    @OnClick({R.id.user_info_head, R.id.user_info_change_phone, R.id.user_info_login_psw, R.id.user_info_security_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_info_head:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
                break;
            case R.id.user_info_change_phone:
                startActivity(ChangePhoneOldAty.class, null);
                break;
            case R.id.user_info_login_psw:
                startActivity(EditLoginPswAty.class, null);
                break;
            case R.id.user_info_security_psw:
                startActivity(SecurityPswAty.class, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The chosen Uri is copied to a local file named head.jpg because upload takes a file
        // path. If the copy returns null, the update stops before any preview or upload.
        File file = copyToCache(data.getData(), "head.jpg");
        if (file == null) {
            return;
        }
        // The preview uses the picked Uri directly, so the user sees the new avatar before the
        // upload finishes.
        Glide.with(this).load(data.getData()).into(mHeadImg);
        showProgress();
        mUploadInterface.upload(file.getPath(), new UploadInterface.onUploadFinished() {
            @Override
            public void upload(String id) {
                // The id returned by the upload is sent through setData as the new head, together
                // with the user's dis_id.
                mDismchInterface.setData(DataSet.getInstance().getUser().getDis_id(), id, null, new DismchInterface.onSetDataFinished() {
                    @Override
                    public void setData(String msg) {
                        showToast(msg);
                        // Reloading after setData replaces the local preview with what the backend
                        // now holds.
                        showBaseData();
                    }
                });
            }
        });
    }
}
