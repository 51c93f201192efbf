/*
 * Lists the current user's messages. requestData asks MessageInterface.index with the user's
 * dis_id, replaces mModels with the reply and notifies the adapter. The adapter reads mModels each
 * time the list draws. While its count is zero the ListView shows tvEmpty instead. A tap opens
 * MessageDetailAty with that row's message_id. mMessageInterface is created in initialized and
 * must exist before requestData runs.
 */
package com.milatec.ricenicedistribution.ui.mine.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.textview.DrawableTopCenterTextView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.message.IndexModel;
import com.milatec.ricenicedistribution.myinterface.MessageInterface;
import com.milatec.ricenicedistribution.ui.BaseAty;

import java.util.List;

/**
 * The rider's messages (Message/index); the empty view shows while there are none, and a tap opens
 * MessageDetailAty with the message_id.
 */
public class MessageAty extends BaseAty {
    @BindView(R.id.message_list)
    ListView mList;
    @BindView(R.id.message_empty)
    DrawableTopCenterTextView tvEmpty;
    private MessageInterface mMessageInterface;
    /**
     * This holds the last reply and is replaced whole, never appended. It stays unset until the
     * first reply arrives.
     */
    private List<IndexModel> mModels;

    /**
     * The adapter keeps no copy of its own; getCount, getItem and getView all read mModels.
     * Swapping the list and calling notifyDataSetChanged is therefore all a refresh needs.
     */
    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return ListUtils.getSize(mModels);
        }

        @Override
        public Object getItem(int i) {
            return mModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across refreshes.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as is, and only a new one is inflated. Passing the parent
            // with attachToRoot false gives the row the parent's layout params without adding it
            // yet.
            if (null == view) {
                view = LayoutInflater.from(MessageAty.this).inflate(R.layout.listitem_message, viewGroup, false);
            }
            ((TextView) view.findViewById(R.id.message_title)).setText(mModels.get(i).getTitle());
            ((TextView) view.findViewById(R.id.message_time)).setText(mModels.get(i).getAdd_time());
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("消息");
        // setEmptyView makes the list hide itself and show tvEmpty whenever getCount is zero.
        mList.setEmptyView(tvEmpty);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The clicked position indexes mModels directly. This holds because rows exist
                // only for positions below getCount, which is the size of mModels.
                bundle.putString("message_id", mModels.get(i).getMessage_id());
                startActivity(MessageDetailAty.class, bundle);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message;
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
        showProgress();
        // The dis_id comes from the logged-in user in DataSet, so a user must be set before this
        // screen requests data.
        mMessageInterface.index(DataSet.getInstance().getUser().getDis_id(), new MessageInterface.onIndexFinished() {
            @Override
            public void index(List<IndexModel> indexModels) {
                // Each reply replaces the whole list. A shorter reply simply shrinks the list on
                // the next notify.
                mModels = indexModels;
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
