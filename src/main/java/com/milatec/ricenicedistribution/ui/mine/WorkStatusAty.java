/*
 * Shows two selectable rows and keeps the right-hand drawable btn_xz on one of them at a time.
 * onCreateActivity sets the starting mark from the "work_status" intent extra. A tap on either row
 * sends "1" or "0" through DismchInterface.setData with the current user's dis_id, and the mark
 * moves only when that call reports back. The click handler uses mDismchInterface, which is
 * created only in initialized. ButterKnife.bind in onCreate fills the three views and wires both
 * clicks to onViewClicked.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 状态设置
 */
public class WorkStatusAty extends BaseAty {

    @BindView(R.id.kaigong_tv)
    TextView mKaigongTv;
    @BindView(R.id.shougong_tv)
    TextView mShougongTv;
    @BindView(R.id.work_status_list)
    ListView mStatusList;
    private DismchInterface mDismchInterface;

    /**
     * Adapter with a fixed count of 2 rows, each inflated from listitem_status.
     */
    public class MyAdapter extends BaseAdapter {
        private ViewHolder holder;

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflating against the parent with attachToRoot false applies the parent's layout
            // params while leaving attachment to the ListView. The holder is stored as the view's
            // tag so a recycled row skips inflation.
            if (null == view) {
                view = LayoutInflater.from(WorkStatusAty.this).inflate(R.layout.listitem_status, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            return view;
        }

        /**
         * Binds any ButterKnife targets of this holder to the row, and lets AutoUtils rescale the
         * row's dimensions once, when the row is inflated.
         */
        public class ViewHolder {
            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("状态设置");
        // A missing extra gives null, which TextUtils.equals treats as unequal to "1". So "1"
        // marks the first row, while "0", null or any other value marks the second.
        String status = getIntent().getStringExtra("work_status");
        if (TextUtils.equals("1", status)) {
            // Arguments are left, top, right, bottom, and 0 clears a side, so only the right side
            // carries btn_xz.
            mKaigongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_xz, 0);
            mShougongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mKaigongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mShougongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_xz, 0);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_work_status;
    }

    @Override
    protected void initialized() {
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
        // Binding after super.onCreate assigns the three fields and the click wiring for
        // kaigong_tv and shougong_tv.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.kaigong_tv, R.id.shougong_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.kaigong_tv:
                // The marks are changed only inside the callback, not at tap time, so the screen
                // follows the reply rather than the tap.
                showProgress();
                // Sends the user's dis_id, an empty second argument and "1"; the callback then
                // marks mKaigongTv and clears mShougongTv.
                mDismchInterface.setData(DataSet.getInstance().getUser().getDis_id(), "", "1", new DismchInterface.onSetDataFinished() {
                    @Override
                    public void setData(String data) {
                        mKaigongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_xz, 0);
                        mShougongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                });
                break;
            case R.id.shougong_tv:
                showProgress();
                // Mirror of the first case: sends "0", then marks mShougongTv and clears
                // mKaigongTv.
                mDismchInterface.setData(DataSet.getInstance().getUser().getDis_id(), "", "0", new DismchInterface.onSetDataFinished() {
                    @Override
                    public void setData(String data) {
                        mKaigongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        mShougongTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_xz, 0);
                    }
                });
                break;
        }
    }
}
