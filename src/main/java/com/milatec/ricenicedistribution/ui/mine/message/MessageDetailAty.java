/*
 * Shows a single message. onCreateActivity asks MessageInterface.getDetail for the "message_id"
 * intent extra under the current user's dis_id. When the model arrives, its reason goes into
 * mContentTv and its create_time into mTimeTv. mMessageInterface is created only in initialized,
 * and onCreateActivity depends on it being set by then.
 */
package com.milatec.ricenicedistribution.ui.mine.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.message.GetDetailModel;
import com.milatec.ricenicedistribution.myinterface.MessageInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

public class MessageDetailAty extends BaseAty {
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    private MessageInterface mMessageInterface;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("消息详情");
        // The id comes straight from the intent extra; the two views are filled only inside the
        // callback.
        mMessageInterface.getDetail(DataSet.getInstance().getUser().getDis_id(), getIntent().getStringExtra("message_id"), new MessageInterface.onGetDetailFinished() {
            @Override
            public void getDetail(GetDetailModel model) {
                // The body text shown is the model's reason field.
                mContentTv.setText(model.getReason());
                mTimeTv.setText(model.getCreate_time());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message_detail;
    }

    @Override
    protected void initialized() {
        mMessageInterface = new MessageInterface();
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
        // Assigns mContentTv and mTimeTv after super.onCreate.
        ButterKnife.bind(this);
    }
}
