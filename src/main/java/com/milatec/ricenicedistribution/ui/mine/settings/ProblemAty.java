/*
 * Lists help topics. onCreateActivity attaches an empty MyProblemAdapter, then requests the list
 * through ServiceInterface.index and hands the result to the adapter's replace. Tapping a row's
 * text opens ProblemAnswerAty with that entry's help_id under the key "help_id". mServiceInterface
 * is created only in initialized, and mList is assigned by ButterKnife.bind in onCreate.
 */
package com.milatec.ricenicedistribution.ui.mine.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.model.service.IndexModel;
import com.milatec.ricenicedistribution.myinterface.ServiceInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class ProblemAty extends BaseAty {
    private ServiceInterface mServiceInterface;

    @BindView(R.id.reminder_record_list)
    ListView mList;
    private MyProblemAdapter mAdapter;

    public class MyProblemAdapter extends BaseAdapter {
        /**
         * Starts as an empty list so the ListView shows no rows until the reply arrives.
         */
        private List<IndexModel> mModels = new ArrayList<>();
        /**
         * Keeps the given list reference rather than a copy. notifyDataSetChanged makes the
         * ListView re-query the count and rebuild the visible rows.
         */
        private void replace(List<IndexModel> models){
            mModels = models;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Row count follows the current list; for example, 3 entries from index give 3 rows.
            return ListUtils.getSize(mModels);
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        private ViewHolder holder;

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (null == view) {
                view = LayoutInflater.from(ProblemAty.this).inflate(R.layout.listitem_problem, null, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Text is set on every call because a recycled row still holds the previous entry's
            // name.
            holder.tvProblem.setText(mModels.get(i).getName());
            // A new listener replaces the old one on each bind. The captured position i reads
            // mModels at tap time, so a later replace changes what a tap opens.
            holder.tvProblem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // This key must match the extra that ProblemAnswerAty reads.
                    bundle.putString("help_id", mModels.get(i).getHelp_id());
                    startActivity(ProblemAnswerAty.class,bundle);
                }
            });
            return view;
        }

        public class ViewHolder {
            /**
             * Assigned by the ViewHolder binding class through ButterKnife.bind.
             */
            @BindView(R.id.listitem_problem)
            TextView tvProblem;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
                AutoUtils.auto(view);
            }
        }
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("常见问题");

        // The adapter is attached before the request so the list exists, empty, while loading.
        mAdapter = new MyProblemAdapter();
        mList.setAdapter(mAdapter);

        showProgress();
        mServiceInterface.index(new ServiceInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> models) {
                // Swaps the adapter's data for the returned list and refreshes the rows.
                mAdapter.replace(models);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_problem;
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
        // Assigns mList after super.onCreate.
        ButterKnife.bind(this);
    }
}
