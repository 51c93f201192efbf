/*
 * Shows a paged, pull-to-refresh list of balance log entries, filtered by the type, first_day and
 * last_day extras supplied by the filter screen. A refresh resets page to 1 and a load-more raises
 * it by one. Both then call doInterface, whose callback passes the returned entries to the
 * adapter. The adapter's replace method reads page again to choose between discarding the old rows
 * and appending to them, so page must not change between a request and its response. Each row
 * shows the amount with a sign and colour chosen by the entry's symbol.
 */
package com.milatec.ricenicedistribution.ui.financial;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.log.PayLogModel;
import com.milatec.ricenicedistribution.myinterface.LogInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceRecordAty extends BaseAty implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.financial_balance_record_list)
    SwipeToLoadRecyclerView mRecordList;
    @BindView(R.id.financial_balance_record_empty)
    DrawableTopCenterTextView tvEmpty;

    private MyRecordAdapter mAdapter;

    private LogInterface mLogInterface;

    /**
     * The 1-based page to request next. It is also read by replace when the response arrives.
     */
    private int page = 1;
    /**
     * The adapter's backing list. It is changed only through replace.
     */
    private List<PayLogModel.AllBean> mAllBeans = new ArrayList<>();

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("余额明细");
        AutoUtils.auto(tvEmpty);
        mRecordList.setEmptyView(tvEmpty);
        mRecordList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyRecordAdapter();
        mRecordList.setAdapter(mAdapter);
        mRecordList.setOnRefreshListener(this);
        mRecordList.setOnLoadMoreListener(this);
    }

    public void doInterface() {
        // Sends the distributor id, three empty strings, the page number and the three filter
        // extras. When an extra is absent, getStringExtra passes null.
        mLogInterface.payLog(DataSet.getInstance().getUser().getDis_id(),"","","",String.valueOf(page),
                getIntent().getStringExtra("type"),getIntent().getStringExtra("first_day"),
                getIntent().getStringExtra("last_day"),new LogInterface.onPayLogFinished() {
                    @Override
                    public void payLog(PayLogModel model) {
                        // Both loading indicators are stopped after every response, whichever
                        // gesture started the request.
                        mAdapter.replace(model.getAll());
                        mRecordList.stopLoadMore();
                        mRecordList.stopRefreshing();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested from the first page on every resume.
        onRefresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_balance_record;
    }

    @Override
    protected void initialized() {
        mLogInterface = new LogInterface();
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

    @Override
    public void onRefresh() {
        page = 1;
        doInterface();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. After a refresh, the first load-more asks for
        // page 2, and replace then appends its rows.
        page++;
        doInterface();
    }

    public class MyRecordAdapter extends RecyclerView.Adapter<MyRecordAdapter.ViewHolder> {

        public void replace(List<PayLogModel.AllBean> all) {
            // With page 1 the list is cleared before the new rows are added, so a refresh replaces
            // everything. For any later page the rows are added at the end.
            if (page == 1) {
                mAllBeans.clear();
                mAllBeans.addAll(all);
            } else {
                mAllBeans.addAll(all);
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_financial_record, null, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.mTitleTv.setText(mAllBeans.get(position).getTitle());
            holder.mCreateTimeTv.setText(mAllBeans.get(position).getCreate_time());
            // Symbol "1" shows an amount of 5.00 as "-5.00" in red, and "2" shows it as "+5.00" in
            // dark grey. Any other symbol shows the amount unchanged, also in dark grey.
            if (TextUtils.equals("1", mAllBeans.get(position).getSymbol())) {
                holder.mAmountTv.setText("-" + mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#FD2643"));
            } else if (TextUtils.equals("2", mAllBeans.get(position).getSymbol())){
                holder.mAmountTv.setText("+" + mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#232323"));
            }else {
                holder.mAmountTv.setText( mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#232323"));
            }
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mAllBeans);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title_tv)
            TextView   mTitleTv;
            @BindView(R.id.create_time_tv)
            TextView   mCreateTimeTv;
            @BindView(R.id.amount_tv)
            TextView   mAmountTv;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the three TextView fields from the row view. AutoUtils.auto then scales
                // the row's sizes for the screen.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
