/*
 * Connects MineFgt's sixteen view fields to views under a given root and sends clicks on six of
 * them to MineFgt.onViewClicked. unbind() clears both. Lookups go through ButterKnife's Utils,
 * which throw IllegalStateException quoting the field description when a required id is absent or
 * its view has the wrong type.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.ricenicedistribution.R;

public class MineFgt_ViewBinding implements Unbinder {
  private MineFgt target;

  /**
   * One field for each click-bound id. They hold the views so unbind() can remove the listeners
   * after the fragment's own fields have been nulled.
   */
  private View mineSettingsClickView;
  private View mineMessageClickView;
  private View mineStatusClickView;
  private View mineStatisticalClickView;
  private View mineLearnClickView;
  private View mineCaiwuClickView;

  /**
   * source is the root MineFgt passes from onCreateView. target is final so the anonymous
   * listeners below can call it.
   */
  @UiThread
  public MineFgt_ViewBinding(final MineFgt target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_settings_click, "field 'mMineSettingsClick' and method 'onViewClicked'");
    target.mMineSettingsClick = Utils.castView(view, R.id.mine_settings_click, "field 'mMineSettingsClick'", ImageView.class);
    mineSettingsClickView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // re-enable step has run on the main thread. A double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message_click, "field 'mMineMessageClick' and method 'onViewClicked'");
    target.mMineMessageClick = Utils.castView(view, R.id.mine_message_click, "field 'mMineMessageClick'", ImageView.class);
    mineMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next ten fields have no click handler, so each view is looked up and cast in one step.
    target.mMineShopCoverClick = Utils.findRequiredViewAsType(source, R.id.mine_shop_cover_click, "field 'mMineShopCoverClick'", CircularImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mStar1Img = Utils.findRequiredViewAsType(source, R.id.star1_img, "field 'mStar1Img'", ImageView.class);
    target.mStar2Img = Utils.findRequiredViewAsType(source, R.id.star2_img, "field 'mStar2Img'", ImageView.class);
    target.mStar3Img = Utils.findRequiredViewAsType(source, R.id.star3_img, "field 'mStar3Img'", ImageView.class);
    target.mStar4Img = Utils.findRequiredViewAsType(source, R.id.star4_img, "field 'mStar4Img'", ImageView.class);
    target.mStar5Img = Utils.findRequiredViewAsType(source, R.id.star5_img, "field 'mStar5Img'", ImageView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'mGradeTv'", TextView.class);
    target.mMineShopInfoClick = Utils.findRequiredViewAsType(source, R.id.mine_shop_info_click, "field 'mMineShopInfoClick'", FrameLayout.class);
    target.mOpenCloseTv = Utils.findRequiredViewAsType(source, R.id.open_close_tv, "field 'mOpenCloseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_status_click, "field 'mMineStatusClick' and method 'onViewClicked'");
    target.mMineStatusClick = Utils.castView(view, R.id.mine_status_click, "field 'mMineStatusClick'", LinearLayout.class);
    mineStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_statistical_click, "field 'mMineStatisticalClick' and method 'onViewClicked'");
    target.mMineStatisticalClick = Utils.castView(view, R.id.mine_statistical_click, "field 'mMineStatisticalClick'", LinearLayout.class);
    mineStatisticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_learn_click, "field 'mMineLearnClick' and method 'onViewClicked'");
    target.mMineLearnClick = Utils.castView(view, R.id.mine_learn_click, "field 'mMineLearnClick'", LinearLayout.class);
    mineLearnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_caiwu_click, "field 'mine_caiwu_click' and method 'onViewClicked'");
    target.mine_caiwu_click = Utils.castView(view, R.id.mine_caiwu_click, "field 'mine_caiwu_click'", LinearLayout.class);
    mineCaiwuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFgt target = this.target;
    // A second call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // MineFgt's baseData callback relies on these being null when it checks mNameTv before
    // touching the views.
    target.mMineSettingsClick = null;
    target.mMineMessageClick = null;
    target.mMineShopCoverClick = null;
    target.mNameTv = null;
    target.mStar1Img = null;
    target.mStar2Img = null;
    target.mStar3Img = null;
    target.mStar4Img = null;
    target.mStar5Img = null;
    target.mGradeTv = null;
    target.mMineShopInfoClick = null;
    target.mOpenCloseTv = null;
    target.mMineStatusClick = null;
    target.mMineStatisticalClick = null;
    target.mMineLearnClick = null;
    target.mine_caiwu_click = null;

    // Removing the listeners means the views no longer reach the fragment through the anonymous
    // listeners that capture target.
    mineSettingsClickView.setOnClickListener(null);
    mineSettingsClickView = null;
    mineMessageClickView.setOnClickListener(null);
    mineMessageClickView = null;
    mineStatusClickView.setOnClickListener(null);
    mineStatusClickView = null;
    mineStatisticalClickView.setOnClickListener(null);
    mineStatisticalClickView = null;
    mineLearnClickView.setOnClickListener(null);
    mineLearnClickView = null;
    mineCaiwuClickView.setOnClickListener(null);
    mineCaiwuClickView = null;
  }
}
