package com.milatec.ricenicedistribution.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.dismch.BaseDataModel;
import com.milatec.ricenicedistribution.myinterface.DismchInterface;
import com.milatec.ricenicedistribution.ui.financial.manage.FinancialManageAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.milatec.ricenicedistribution.ui.mine.message.MessageAty;
import com.milatec.ricenicedistribution.ui.mine.settings.SettingsAty;
import com.milatec.ricenicedistribution.ui.mine.statistics.StatisticsAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.UserInfoAty;

/**
 * Shows the current user's shop name, avatar, score as five star images and work status,
 * refetching them from DismchInterface on every resume, and opens other screens from its entries.
 * Clicks on the bound entries go to MinePresenterImpl, which calls the MineView open* methods back
 * here. The financial entry starts its screen directly. ButterKnife binds the views in
 * onCreateView and clears them in onDestroyView, which is why the data callback checks for a
 * cleared field before writing. work_status is shared between that callback and openStatus.
 */
public class MineFgt extends BaseFragment<MineView, MinePresenterImpl> implements MineView {

    Unbinder unbinder;
    @BindView(R.id.mine_settings_click)
    ImageView mMineSettingsClick;
    @BindView(R.id.mine_message_click)
    ImageView mMineMessageClick;
    @BindView(R.id.mine_shop_cover_click)
    CircularImageView mMineShopCoverClick;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.star1_img)
    ImageView mStar1Img;
    @BindView(R.id.star2_img)
    ImageView mStar2Img;
    @BindView(R.id.star3_img)
    ImageView mStar3Img;
    @BindView(R.id.star4_img)
    ImageView mStar4Img;
    @BindView(R.id.star5_img)
    ImageView mStar5Img;
    @BindView(R.id.grade_tv)
    TextView mGradeTv;
    @BindView(R.id.mine_shop_info_click)
    FrameLayout mMineShopInfoClick;
    @BindView(R.id.open_close_tv)
    TextView mOpenCloseTv;
    @BindView(R.id.mine_status_click)
    LinearLayout mMineStatusClick;
    @BindView(R.id.mine_statistical_click)
    LinearLayout mMineStatisticalClick;
    @BindView(R.id.mine_learn_click)
    LinearLayout mMineLearnClick;
    @BindView(R.id.mine_caiwu_click)
    LinearLayout mine_caiwu_click;
    /**
     * Created in initialized() and used on each onResume to fetch the shop's base data.
     */
    private DismchInterface mDismchInterface;
    /**
     * The last work status from the base-data callback. openStatus forwards it, so it stays null
     * until a response has been handled.
     */
    private String work_status;

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, keyed by the dis_id of the user held in the DataSet singleton. The
        // data is therefore fetched again each time the fragment comes back to the foreground, for
        // example after WorkStatusAty or UserInfoAty close.
        mDismchInterface.baseData(DataSet.getInstance().getUser().getDis_id(), new DismchInterface.onBaseDataFinished() {
            @Override
            public void baseData(BaseDataModel model) {
                // The view may have been destroyed, and its fields unbound, while waiting.
                if (mNameTv == null) {
                    return;
                }
                mNameTv.setText(model.getName());
                // When ListUtils reports zero head images, an empty URL is passed, with
                // R.drawable.icon_zwsj given as the fallback drawable.
                ImageLoader.loadUrl2CircleImage(glide, ListUtils.getSize(model.getHead()) == 0 ? "" : model.getHead().get(0), mMineShopCoverClick, R.drawable.icon_zwsj);
                mGradeTv.setText(model.getScore());
                work_status = model.getWork_status();
                // Only the exact string "1" shows 开工. Any other value, including null, shows 收工,
                // because TextUtils.equals handles null.
                if (TextUtils.equals("1", model.getWork_status())) {
                    mOpenCloseTv.setText("开工");
                } else {
                    mOpenCloseTv.setText("收工");
                }
                // The first threshold the score falls below decides how many stars get
                // home_star_s. For example, "3.5" fails <1, <2 and <3 and matches <4, so stars 1
                // to 3 get home_star_s and stars 4 and 5 get home_star. A score of 5 or more sets
                // all five to home_star_s.
                if (Double.parseDouble(model.getScore()) < 1.0) {
                    mStar1Img.setImageResource(R.drawable.home_star);
                    mStar2Img.setImageResource(R.drawable.home_star);
                    mStar3Img.setImageResource(R.drawable.home_star);
                    mStar4Img.setImageResource(R.drawable.home_star);
                    mStar5Img.setImageResource(R.drawable.home_star);
                } else if (Double.parseDouble(model.getScore()) < 2.0) {
                    mStar1Img.setImageResource(R.drawable.home_star_s);
                    mStar2Img.setImageResource(R.drawable.home_star);
                    mStar3Img.setImageResource(R.drawable.home_star);
                    mStar4Img.setImageResource(R.drawable.home_star);
                    mStar5Img.setImageResource(R.drawable.home_star);
                } else if (Double.parseDouble(model.getScore()) < 3.0) {
                    mStar1Img.setImageResource(R.drawable.home_star_s);
                    mStar2Img.setImageResource(R.drawable.home_star_s);
                    mStar3Img.setImageResource(R.drawable.home_star);
                    mStar4Img.setImageResource(R.drawable.home_star);
                    mStar5Img.setImageResource(R.drawable.home_star);
                } else if (Double.parseDouble(model.getScore()) < 4.0) {
                    mStar1Img.setImageResource(R.drawable.home_star_s);
                    mStar2Img.setImageResource(R.drawable.home_star_s);
                    mStar3Img.setImageResource(R.drawable.home_star_s);
                    mStar4Img.setImageResource(R.drawable.home_star);
                    mStar5Img.setImageResource(R.drawable.home_star);
                } else if (Double.parseDouble(model.getScore()) < 5.0) {
                    mStar1Img.setImageResource(R.drawable.home_star_s);
                    mStar2Img.setImageResource(R.drawable.home_star_s);
                    mStar3Img.setImageResource(R.drawable.home_star_s);
                    mStar4Img.setImageResource(R.drawable.home_star_s);
                    mStar5Img.setImageResource(R.drawable.home_star);
                } else {
                    mStar1Img.setImageResource(R.drawable.home_star_s);
                    mStar2Img.setImageResource(R.drawable.home_star_s);
                    mStar3Img.setImageResource(R.drawable.home_star_s);
                    mStar4Img.setImageResource(R.drawable.home_star_s);
                    mStar5Img.setImageResource(R.drawable.home_star_s);
                }
            }
        });
        // The listeners are reassigned on every resume, so a login or logout between resumes
        // switches what the name and avatar do.
        if (!LoginStatus.isLogin()) {
            mNameTv.setText("请登陆");
            mNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LoginAty.class, null);
                }
            });
            mMineShopCoverClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LoginAty.class, null);
                }
            });

        } else {
            // This no-op listener replaces a LoginAty listener set on an earlier resume while
            // logged out, so tapping the name no longer opens login.
            mNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mMineShopCoverClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the presenter, which calls openInfo to start UserInfoAty.
                    presenter.onInfoClick();
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine;
    }

    @Override
    protected void initialized() {
        mDismchInterface = new DismchInterface();
    }

    @Override
    protected MinePresenterImpl getPresenter() {
        return new MinePresenterImpl();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView has produced the view fills the @BindView fields and
        // registers the @OnClick handler on that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the baseData callback checks for. A second
        // unbind call throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Each id except the financial one goes to a presenter method that calls back an open* method
     * below, e.g. mine_status_click → onStatusClick → openStatus(null, 1). The financial id starts
     * FinancialManageAty directly.
     */
    @OnClick({R.id.mine_settings_click, R.id.mine_message_click, R.id.mine_status_click, R.id.mine_statistical_click, R.id.mine_learn_click, R.id.mine_caiwu_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_settings_click:
                presenter.onSettingsClick();
                break;
            case R.id.mine_message_click:
                presenter.onMessageClick();
                break;
            case R.id.mine_status_click:
                presenter.onStatusClick();
                break;
            case R.id.mine_statistical_click:
                presenter.onStatisticalClick();
                break;
            case R.id.mine_learn_click:
                presenter.onLearnClick();
                break;
            case R.id.mine_caiwu_click:
                startActivity(FinancialManageAty.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * The bundle argument is ignored. A new bundle carries the cached work_status, and requestCode
     * is passed on as the request code for the result.
     */
    @Override
    public void openStatus(Bundle bundle, int requestCode) {
        Bundle bun = new Bundle();
        bun.putString("work_status", work_status);
        // Started through the object returned by getContext() rather than the fragment, with the
        // request code passed in (1 from MinePresenterImpl).
        getContext().startActivityForResult(WorkStatusAty.class, bun, requestCode);
    }

    @Override
    public void openStatistical(Bundle bundle) {
        // The bundle is passed through unchanged. MinePresenterImpl supplies null.
        getContext().startActivity(StatisticsAty.class, bundle);
    }

    @Override
    public void openMessage() {
        startActivity(MessageAty.class, null);
    }

    @Override
    public void openLearn() {
        // No extras are given. MyWebViewAty fetches its own content.
        startActivity(MyWebViewAty.class, null);
    }

    @Override
    public void openSettings() {
        startActivity(SettingsAty.class, null);
    }

    @Override
    public void openInfo() {
        // In the shown code this is reached only from the avatar click while logged in.
        startActivity(UserInfoAty.class, null);
    }

}
