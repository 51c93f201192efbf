/*
 * Subclasses pick the status filter and get the paging, refresh and row display from this class.
 * Showing or resuming the fragment calls onRefresh, which sets page to 1 and calls doInterface.
 * Load-more raises page and calls it too. The answer passes through replace, which uses the shared
 * page field to decide whether to clear mOrders first, and then both loading indicators are
 * stopped. The adapter reads mOrders directly, and a row tap opens OrderDetailAty with the order's
 * bill_sn.
 */
package com.milatec.ricenicedistribution.ui.newOrder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.baidu.location.BDLocation;
import com.milatec.frame.config.WeApplication;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.bill.IndexModel;
import com.milatec.ricenicedistribution.myinterface.BillInterface;
import com.milatec.ricenicedistribution.ui.orderDetail.OrderDetailAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list of the new-order and my-order tabs: Bill/index with the subclass's status and
 * the rider's location. Pull-to-refresh starts again from page 1, load-more fetches the next
 * page, and a tap opens the order's detail.
 */
public abstract class OrderListFgt extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.order_list)
    SwipeToLoadRecyclerView mOrderList;
    @BindView(R.id.order_empty)
    DrawableTopCenterTextView tvEmpty;

    /**
     * The page sent with the next request. replace reads it when the answer arrives, so it must
     * still hold the page that was asked for.
     */
    private int page = 1;
    private BillInterface mBillInterface;
    private MyOrderAdapter mAdapter;
    /**
     * Created once and only cleared or added to, never replaced; the adapter and replace share
     * this list.
     */
    private List<IndexModel> mOrders = new ArrayList<>();

    /**
     * The Bill/index status filter of this tab.
     */
    protected abstract String getStatus();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds mOrderList and tvEmpty through OrderListFgt_ViewBinding on the view the base class
        // returns. They are null before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // tvEmpty is scaled by AutoUtils, then handed to the list as its empty view.
        AutoUtils.auto(tvEmpty);
        mOrderList.setEmptyView(tvEmpty);
        mOrderList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyOrderAdapter();
        mOrderList.setAdapter(mAdapter);
        // This fragment is its own refresh and load-more listener, so pulls on the list come back
        // as onRefresh and onLoadMore.
        mOrderList.setOnRefreshListener(this);
        mOrderList.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_order;
    }

    @Override
    protected void initialized() {
        // doInterface calls through mBillInterface, so this has to have run before the first
        // refresh.
        mBillInterface = new BillInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Left empty: loading starts from onResume and onHiddenChanged instead.
     */
    @Override
    protected void requestData() {

    }

    /**
     * Reloads from page 1 when the screen comes back (e.g. from an order's detail) or the tab is
     * shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab does not reload on resume; it reloads when it is shown, through
        // onHiddenChanged.
        if (!isHidden()) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    public void doInterface() {
        // Before the first location fix lat and lng go empty.
        BDLocation location = ((WeApplication) getActivity().getApplication()).getLocation();
        // The status comes from the subclass: "2" for the new-order tab and "" for the my-order
        // tab. The page goes as a string, for example "3" after two load-mores.
        mBillInterface.index(DataSet.getInstance().getUser().getDis_id(), getStatus(), String.valueOf(page), "", "",
                location == null ? "" : String.valueOf(location.getLatitude()),
                location == null ? "" : String.valueOf(location.getLongitude()), new BillInterface.onIndexFinished() {
                    @Override
                    public void index(List<IndexModel> list) {
                        // Both indicators are stopped, because either a refresh or a load-more may
                        // have started this call.
                        mAdapter.replace(list);
                        mOrderList.stopLoadMore();
                        mOrderList.stopRefreshing();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // For example, after two load-mores page is 3. A refresh sets it back to 1, so the answer
        // clears the list before adding.
        page = 1;
        doInterface();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so replace sees page > 1 and appends. From page 1, one
        // load-more asks for page 2 and adds its rows after the first page's.
        page++;
        doInterface();
    }

    public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

        /**
         * Page 1 replaces all rows. Any later page is appended after the existing rows.
         */
        public void replace(List<IndexModel> list) {
            // Checks the fragment's page at the time the answer arrives, not the page the call was
            // made with.
            if (page == 1) {
                mOrders.clear();
            }
            mOrders.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row's order is captured as final, so a tap opens the order bound at that time.
            // The listener is set again on each bind because holders are reused.
            final IndexModel order = mOrders.get(position);
            holder.mShopNameTv.setText(order.getDismch_name());
            holder.mShopRessTv.setText(order.getDismch_ress());
            holder.mRessTv.setText(order.getRess());
            // The rider's distance to the merchant, then the merchant's to the customer.
            holder.mDistanceTv.setText("距商家" + order.getDismch_distance() + "Km，送货" + order.getM_distance() + "Km");
            // For example, a price_after of 12.50 shows as ￥12.50.
            holder.mPriceTv.setText("￥" + order.getPrice_after());
            holder.mTimeTv.setText(order.getFreight_time());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // OrderDetailAty gets the order through the "bill_sn" key of this bundle.
                    bundle.putString("bill_sn", order.getBill_sn());
                    startActivity(OrderDetailAty.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            // mOrders is never null here, so the count is simply its size.
            return ListUtils.getSize(mOrders);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.order_shop_name)
            TextView mShopNameTv;
            @BindView(R.id.order_shop_ress)
            TextView mShopRessTv;
            @BindView(R.id.order_ress)
            TextView mRessTv;
            @BindView(R.id.order_distance)
            TextView mDistanceTv;
            @BindView(R.id.order_price)
            TextView mPriceTv;
            @BindView(R.id.order_time)
            TextView mTimeTv;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the six TextViews through
                // OrderListFgt$MyOrderAdapter$ViewHolder_ViewBinding, then scales the row with
                // AutoUtils.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
