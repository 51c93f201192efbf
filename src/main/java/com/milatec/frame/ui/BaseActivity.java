/*
 * Base screen tying the frame together: every instance registers itself in AppManager while it
 * lives, wires its presenter to itself, and offers helpers for fragment switching, starting
 * screens with extras, toasts, dialogs and one reusable progress dialog per screen. Subclasses
 * supply the layout, the presenter and the three hooks.
 */
package com.milatec.frame.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.milatec.frame.config.WeApplication;
import com.milatec.frame.tool.AppManager;

/**
 * The frame's screen: sets the layout, creates the presenter and hands it this view, then calls
 * initialized() and, once the subclass's onCreate has finished (and bound its views),
 * onCreateActivity() and requestData().
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    protected ActionBar mActionBar;
    protected WeApplication application;
    protected P presenter;
    /**
     * Whether finishing plays the closing animation.
     */
    public boolean hasAnimiation = true;
    private ProgressDialog progressDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so currentActivity() and ApiTool's progress dismissal already see this
        // screen while it is set up.
        AppManager.getInstance().addActivity(this);
        application = (WeApplication) getApplication();
        setContentView(getLayoutResId());
        mActionBar = getSupportActionBar();
        presenter = getPresenter();
        // getPresenter() may return null for a screen without one; the view is set only when a
        // presenter exists.
        if (presenter != null) {
            // The cast is unchecked, so the subclass must itself implement V, or the presenter's
            // first use of view throws ClassCastException.
            presenter.view = (V) this;
        }
        initialized();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has returned, so views bound there are ready before
        // requestData() starts loading.
        onCreateActivity(savedInstanceState);
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so the dialog is not left attached to a destroyed
        // activity.
        hideProgress();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish(), where it applies to the closing
        // screen; with hasAnimiation false the system default runs.
        super.finish();
        if (hasAnimiation) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    protected abstract void onCreateActivity(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void initialized();

    protected abstract P getPresenter();

    protected abstract void requestData();

    /**
     * The id of the view that addFragment puts fragments into.
     */
    protected int getFragmentContainerId() {
        // 0 by default, so a subclass that calls addFragment must override this with a real
        // container id.
        return 0;
    }

    /**
     * Shows the fragment of this class in the container, creating it with the bundle as arguments
     * the first time; the others stay, hidden, with their state.
     */
    public void addFragment(Class<? extends Fragment> cls, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments are tagged with their class name, so each class has at most one instance here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(cls.getName());
        // Every other fragment the manager holds is hidden rather than removed, keeping its view
        // and state; e.g. switching from tab A to tab B hides A and adds or shows B.
        for (Fragment added : getSupportFragmentManager().getFragments()) {
            if (added != fragment) {
                transaction.hide(added);
            }
        }
        if (fragment == null) {
            // The bundle is used only on first creation; later calls show the existing fragment
            // unchanged, whatever bundle they pass.
            fragment = Fragment.instantiate(this, cls.getName(), bundle);
            transaction.add(getFragmentContainerId(), fragment, cls.getName());
        } else {
            transaction.show(fragment);
        }
        // Allowing state loss keeps a switch made after onSaveInstanceState from throwing; such a
        // switch can be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The bundle may be null; intentOf adds extras only when one is given.
        startActivity(intentOf(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intentOf(cls, bundle), requestCode);
    }

    private Intent intentOf(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the progress dialog; the frame's ApiTool dismisses it when the request ends.
     */
    @Override
    public void showProgress() {
        // A finishing screen gets no dialog, since its window is going away.
        if (isFinishing()) {
            return;
        }
        // Created on first use and reused by each later call.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never created or is already hidden, so ApiTool can call
        // it on every open screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showDialog(String title, String message, String positive, String negative,
                           DialogInterface.OnClickListener positiveListener,
                           DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .show();
    }
}
