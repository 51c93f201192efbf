/*
 * Runs the app's main screen: a bottom menu of tabs, each of which swaps in the fragment at the
 * same index in CLASSES and copies its own text into the header title. On every resume, a
 * logged-out user is sent to login. Otherwise the server is asked for the delivery user's audit
 * status, and the answer decides whether the user is stored, an update check runs once, or the
 * screen is left for the audit page. The menu children, tabs, CLASSES and position all share one
 * index order. The back key returns to tab 0 before it offers to exit.
 */
package com.milatec.ricenicedistribution.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Toolkit;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.update.UpdateManager;
import com.milatec.ricenicedistribution.MyApplication;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.lar.audit.AuditInfoAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.milatec.ricenicedistribution.ui.mine.MineFgt;
import com.milatec.ricenicedistribution.ui.mineOrder.MineOrderFgt;
import com.milatec.ricenicedistribution.ui.newOrder.NewOrderFgt;

import org.xutils.x;

public class MainAty extends BaseAty {
    @BindView(R.id.main_title_content)
    RelativeLayout relayContent;
    /**
     * Indexed by tab position, so tab i opens CLASSES[i]. The order of the children in main_menu
     * must match this array, and no more than three tabs can be clicked safely.
     */
    private static final Class[] CLASSES = {
            NewOrderFgt.class,
            MineOrderFgt.class,
            MineFgt.class,
    };

    /**
     * Static, and filled by initTabs, so it holds the tab views of whichever MainAty instance ran
     * initTabs last.
     */
    public static TextView[] tabs;
    private static final int CLR_NORMAL = Color.parseColor("#222222");
    /**
     * Resolved when the class loads, through the xUtils application context, so that context must
     * already be set up before MainAty is first used.
     */
    private static final int CLR_CHECKED = x.app().getResources().getColor(R.color.clr_main);
    @BindView(R.id.main_title)
    TextView tvMainTitle;
    /**
     * Index of the selected tab. onBackPressed reads it to decide between going back to tab 0 and
     * offering to exit.
     */
    public int position;
    @BindView(R.id.main_screen)
    ImageView imgvScreen;
    public DismchInterface mDismchInterface;
    /**
     * Limits the automatic update check to the first status-"1" answer that this activity instance
     * receives.
     */
    public boolean isFirst = true;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        mActionBar.hide();
        // Must run before selectedItem, which loops over tabs.
        initTabs();
        selectedItem(this, 0);
        // Sets up the same state as a click on tab 0, but without the listener, so position keeps
        // its default of 0 and the status bar colour is not changed here.
        addFragment(CLASSES[0], null);
        tvMainTitle.setText("新订单");

        if (LoginStatus.isLogin()) {
            // 添加别名
            ((MyApplication) application).setAddAlias(DataSet.getInstance().getUser().getDelivery_id());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the login screen, so the audit status is
        // checked again each time.
        if (!LoginStatus.isLogin()) {
            // 未登录则跳转登录
            startActivity(LoginAty.class, null);
        } else {
            showProgress();
            mDismchInterface.audit_ed(DataSet.getInstance().getUser().getDelivery_id(),new DismchInterface.onAudit_edFinished() {
                @Override
                public void audit_ed(User model) {
                    // "0" and "2" both lead to the audit screen and close this one. "1" keeps the
                    // user here. Any other value leaves the screen unchanged.
                    switch (model.getMess_status()){
                        case "0":
                            startActivity(AuditInfoAty.class, null);
                            finish();
                            break;
                        case "1":
                            application.setUserInfo(model);
                            if (isFirst) {
                                // 自动检查更新
                                UpdateManager.checkUpdate(false);
                                isFirst = false;
                            }
                            break;
                        case "2":
                            startActivity(AuditInfoAty.class, null);
                            finish();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.main_content;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_main;
    }

    @Override
    protected void initialized() {
        // onResume calls audit_ed on this object, so this must have run before the first resume.
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {

    }

    private void initTabs() {
        // The tab count comes from the children of main_menu. Child i is looked up by the id name
        // main_item(i+1), so the third tab must have the id main_item3.
        int count = ((LinearLayout) findViewById(R.id.main_menu)).getChildCount();
        tabs = new TextView[count];
        for (int i = 0; i < count; i++) {
            tabs[i] = findViewById(Toolkit.getViewRes(this, "main_item" + (i + 1)));
            // Copied into a final local so the anonymous listener can capture this loop index.
            final int finalI = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only index 2 hides the title bar and switches to the business status bar
                    // colour. Every other tab brings the title bar back.
                    if (finalI == 2) {
                        // "我的"
                        relayContent.setVisibility(View.GONE);
                        changeStatusBar(R.color.clr_business);
                    } else {
                        relayContent.setVisibility(View.VISIBLE);
                        changeStatusBar(R.color.action_bg);
                    }

                    position = finalI;
                    // position is assigned first, so the title, the highlight and the fragment
                    // below all follow the tab that was just clicked.
                    tvMainTitle.setText(tabs[position].getText());
                    selectedItem(MainAty.this, position);
                    addFragment(CLASSES[position], null);
                }
            });
        }
    }

    /**
     * Builds each icon name from the tab's 1-based number and its state. For example, with
     * position 1 the second tab gets main_tab_item_icon2_checked and the others get their _normal
     * icons.
     */
    private void selectedItem(Context context, int position) {
        for (int i = 0; i < tabs.length; i++) {
            if (i == position) {
                tabs[i].setTextColor(CLR_CHECKED);
                tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, Toolkit.getBitmapRes(context, "main_tab_item_icon" + (i + 1) + "_checked"), 0, 0);
            } else {
                tabs[i].setTextColor(CLR_NORMAL);
                tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, Toolkit.getBitmapRes(context, "main_tab_item_icon" + (i + 1) + "_normal"), 0, 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On any tab but the first, Back works like a click on tab 0 and runs its full listener:
        // title, colours and fragment.
        if (position != 0) {
            tabs[0].performClick();
        } else {
            showDialog("提示", "是否确认退出？", "确定", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores 1 under "key" in the private "ad" preferences. commit writes
                    // synchronously, so the value is saved before AppExit runs.
                    SharedPreferences sp = getSharedPreferences("ad", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putInt("key", 1);
                    edit.commit();


                    hasAnimiation = false;
                    AppManager.getInstance().AppExit(MainAty.this);
                }
            }, null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
