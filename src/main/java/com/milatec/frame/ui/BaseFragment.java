/*
 * Base fragment that gives each instance its own GlideRequests tied to its view: Glide's listeners
 * are tracked in a set from the moment they register, and all are told to destroy when the view
 * goes. Presenter wiring and hook order mirror BaseActivity, and getContext() and startActivity
 * delegate to the host screen.
 */
package com.milatec.frame.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.milatec.frame.image.GlideRequests;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The frame's fragment: inflates the layout, creates the presenter and hands it this view, calls
 * initialized(), and once the activity exists onCreateFragment() and requestData(). glide loads
 * images for as long as the fragment lives.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    protected P presenter;
    protected GlideRequests glide;
    private final Set<LifecycleListener> glideListeners = new HashSet<>();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The custom Lifecycle binds Glide's listeners to this fragment instead of the activity;
        // the empty tree node means no child request managers are tracked.
        glide = new GlideRequests(Glide.get(getActivity()), new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
                glideListeners.add(listener);
                // Started as soon as it registers, so requests run without waiting for a start
                // event.
                listener.onStart();
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                glideListeners.remove(listener);
            }
        }, new RequestManagerTreeNode() {
            @Override
            public Set<RequestManager> getDescendants() {
                return Collections.emptySet();
            }
        }, getActivity());
        presenter = getPresenter();
        if (presenter != null) {
            // Same unchecked cast as in BaseActivity: the fragment subclass must itself implement
            // V.
            presenter.view = (V) this;
        }
        initialized();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the activity's onCreate is done, so getActivity() and its views are available
        // here.
        onCreateFragment(savedInstanceState);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Iterates a copy because Glide's RequestManager removes itself from the lifecycle in
        // onDestroy, which would otherwise change the set mid-loop.
        for (LifecycleListener listener : new HashSet<>(glideListeners)) {
            listener.onDestroy();
        }
    }

    protected abstract void onCreateFragment(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void initialized();

    protected abstract P getPresenter();

    protected abstract void requestData();

    /**
     * The frame's activity this fragment is in.
     */
    @Override
    public BaseActivity getContext() {
        // The cast requires a BaseActivity host; like getActivity(), it gives null before attach
        // and after detach.
        return (BaseActivity) getActivity();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Delegates to the host's helper, so the fragment must be attached.
        getContext().startActivity(cls, bundle);
    }
}
