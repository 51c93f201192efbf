/*
 * Shows the user's bank cards in a ListView fed by the inner MyBankAdapter, with an empty-state
 * view for a list with no rows. onResume calls doInterface, which fetches the cards for the
 * current user's dis_id and replaces the adapter's whole list. A row's delete text removes that
 * card through BankInterface and then fetches the list again. The add view opens AddBankAty.
 */
package com.milatec.ricenicedistribution.ui.financial.take;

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
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.bank.IndexModel;
import com.milatec.ricenicedistribution.myinterface.BankInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: the rider's cards, reloaded on every return (so a card added in AddBankAty shows).
 */
public class MyBankAty extends BaseAty {
    @BindView(R.id.my_bank_list)
    ListView mList;
    @BindView(R.id.my_bank_empty)
    DrawableTopCenterTextView tvEmpty;
    /**
     * Created in initialized and shared by the list fetch and by every row's delete.
     */
    private BankInterface mBankInterface;
    private MyBankAdapter mAdapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("我的银行卡");
        mAdapter = new MyBankAdapter();
        // The ListView shows tvEmpty whenever the adapter's getCount returns zero.
        mList.setEmptyView(tvEmpty);
        mList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_bank;
    }

    @Override
    protected void initialized() {
        mBankInterface = new BankInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Nothing loads here; the fetch is done in onResume instead.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs every time the screen comes to the front, including the first start.
        doInterface();
    }

    public void doInterface() {
        // The cards are fetched for the logged-in user's dis_id held in DataSet. The callback
        // replaces the list rather than appending to it.
        mBankInterface.index(DataSet.getInstance().getUser().getDis_id(), new BankInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> list) {
                mAdapter.replace(list);
            }
        });
    }

    @OnClick(R.id.my_bank_add)
    public void onViewClicked() {
        startActivity(AddBankAty.class, null);
    }

    public class MyBankAdapter extends BaseAdapter {
        private List<IndexModel> mModels = new ArrayList<>();

        /**
         * Keeps the given list itself, not a copy, and redraws. A later change to that list shows
         * on the next redraw.
         */
        private void replace(List<IndexModel> models) {
            mModels = models;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // The count follows whatever list replace last stored.
            return ListUtils.getSize(mModels);
        }

        @Override
        public Object getItem(int i) {
            return mModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Rows are recycled. A row is inflated and its holder stored as the tag only when no view
         * is handed in. Otherwise the tagged holder is reused, so each bind must reset every view
         * it uses.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (null == view) {
                view = LayoutInflater.from(MyBankAty.this).inflate(R.layout.listitem_bank, null, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tvName.setText(mModels.get(i).getCard_name());
            holder.tvCardNo.setText(mModels.get(i).getCard_no());
            // A fresh listener is set on each bind, so a recycled row deletes the card at its
            // current position i, not the card it first showed.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback shows the returned message and refetches the whole list. The
                    // removed card disappears only once that reload arrives.
                    showProgress();
                    mBankInterface.delBank(DataSet.getInstance().getUser().getDis_id(), mModels.get(i).getBank_id(),
                            new BankInterface.onDelBankFinished() {
                        @Override
                        public void delBank(String message) {
                            showToast(message);
                            doInterface();
                        }
                    });
                }
            });
            return view;
        }

        /**
         * Fields are bound by ButterKnife from the row view given to the constructor.
         */
        public class ViewHolder {
            @BindView(R.id.bank_name)
            TextView tvName;
            @BindView(R.id.bank_card_no)
            TextView tvCardNo;
            @BindView(R.id.bank_delete)
            TextView tvDelete;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
                // Runs once per inflated row, not on each bind.
                AutoUtils.auto(view);
            }
        }
    }
}
