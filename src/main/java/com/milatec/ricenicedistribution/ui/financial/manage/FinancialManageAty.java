/*
 * Shows the current user's balance and a paged list of balance records, with shortcuts to
 * statistics, filtering, bank cards and withdrawal. Refresh and load-more both set the page
 * counter p and call doInterface, which requests that page. The reply updates the balance text and
 * hands the records to the adapter, whose replace method reads the same p to choose between
 * replacing and appending. The adapter draws from mAllBeans, a list owned by the activity, so p
 * must be set before the request goes out.
 */
package com.milatec.ricenicedistribution.ui.financial.manage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.milatec.ricenicedistribution.ui.financial.FinancialScreenAty;
import com.milatec.ricenicedistribution.ui.financial.take.MyBankAty;
import com.milatec.ricenicedistribution.ui.financial.take.TakeMoneyAty;
import com.milatec.ricenicedistribution.ui.mine.statistics.StatisticsAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class FinancialManageAty extends BaseAty implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.financial_balance_record_empty)
    DrawableTopCenterTextView tvEmpty;
    @BindView(R.id.financial_balance_record_list)
    SwipeToLoadRecyclerView mRecordList;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    /**
     * Page number sent with each request; 1 means the first page and makes the next reply replace
     * the list rather than extend it.
     */
    private int                 p           = 1;
    private LogInterface        mLogInterface;
    private MyRecordAdapter     mAdapter;
    /**
     * Backing list for the inner adapter; it grows by one page per load-more and is reset by a
     * page-1 reply.
     */
    private List<PayLogModel
            .AllBean> mAllBeans = new ArrayList<>();

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("财务管理");
        AutoUtils.auto(tvEmpty);
        mRecordList.setEmptyView(tvEmpty);
        mRecordList.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyRecordAdapter();
        mRecordList.setAdapter(mAdapter);
        // Both listeners are this activity, so pull-to-refresh and scroll-to-bottom lead to
        // onRefresh and onLoadMore below.
        mRecordList.setOnRefreshListener(this);
        mRecordList.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_financial_manage;
    }

    @Override
    protected void initialized() {
        mLogInterface = new LogInterface();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to the foreground.
        onRefresh();
    }

    /**
     * Requests page p of the pay log for the current user with every other filter argument empty;
     * only the page argument differs between calls.
     */
    public void doInterface() {
        mLogInterface.payLog(DataSet.getInstance().getUser().getDis_id(), "", "", "", String.valueOf(p), "", "",
                "", new LogInterface.onPayLogFinished() {
            @Override
            public void payLog(PayLogModel payLog) {
                // The balance is rewritten on every page reply, not only the first.
                balance_tv.setText(payLog.getBalance());
                mAdapter.replace(payLog.getAll());
                // Both loading indicators are stopped on every reply, whichever gesture started
                // the request.
                mRecordList.stopLoadMore();
                mRecordList.stopRefreshing();
            }
        });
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

    /**
     * One handler for the three shortcut rows; each opens its screen with no extras.
     */
    @OnClick({R.id.financial_statistics_click, R.id.financial_screen_click, R.id.financial_bank_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.financial_statistics_click:
                startActivity(StatisticsAty.class, null);
                break;
            case R.id.financial_screen_click:
                startActivity(FinancialScreenAty.class, null);
                break;
            case R.id.financial_bank_click:
                startActivity(MyBankAty.class, null);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the withdrawal menu entry, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_take, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_take:
                startActivity(TakeMoneyAty.class, null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before the request is what makes replace clear the old rows.
        p = 1;
        doInterface();
    }

    @Override
    public void onLoadMore() {
        // Example: after a refresh p is 1, so the first load-more asks for page 2 and its rows are
        // appended.
        p++;
        doInterface();
    }

    public class MyRecordAdapter extends RecyclerView.Adapter<MyRecordAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_financial_record, null,
                    false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows map one-to-one to mAllBeans by position.
            holder.mTitleTv.setText(mAllBeans.get(position).getTitle());
            holder.mCreateTimeTv.setText(mAllBeans.get(position).getCreate_time());
            // Symbol "1" shows the amount with a leading minus in its own colour, "2" adds a
            // leading plus, and any other value, null included, shows the amount unchanged; the
            // last two cases share one colour.
            if (TextUtils.equals("1", mAllBeans.get(position).getSymbol())) {
                holder.mAmountTv.setText("-" + mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#FD2643"));
            } else if (TextUtils.equals("2", mAllBeans.get(position).getSymbol())) {
                holder.mAmountTv.setText("+" + mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#232323"));
            } else {
                holder.mAmountTv.setText(mAllBeans.get(position).getAmount());
                holder.mAmountTv.setTextColor(Color.parseColor("#232323"));
            }
        }

        @Override
        public int getItemCount() {
            return ListUtils.getSize(mAllBeans);
        }

        /**
         * Page 1 clears the list first, so a refresh never duplicates rows; later pages append.
         * Example: with 10 rows shown, a page-2 reply of 10 gives 20 rows, while a page-1 reply of
         * 10 gives 10.
         */
        public void replace(List<PayLogModel.AllBean> bean) {
            if (p == 1) {
                mAllBeans.clear();
                mAllBeans.addAll(bean);
            } else {
                mAllBeans.addAll(bean);
            }
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.title_tv)
            TextView mTitleTv;
            @BindView(R.id.create_time_tv)
            TextView mCreateTimeTv;
            @BindView(R.id.amount_tv)
            TextView mAmountTv;

            /**
             * Binds the three text views from the item view, then scales the row with AutoUtils so
             * its sizes follow the screen.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }

}
