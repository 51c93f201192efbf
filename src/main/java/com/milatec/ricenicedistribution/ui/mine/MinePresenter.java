/*
 * Declares the six click hooks a presenter for this screen must handle. T is the type of the view
 * it drives.
 */
package com.milatec.ricenicedistribution.ui.mine;

import com.milatec.frame.ui.BasePresenter;

public abstract class MinePresenter<T> extends BasePresenter<T> {

    abstract void onStatusClick();

    abstract void onStatisticalClick();

    abstract void onMessageClick();

    abstract void onLearnClick();

    abstract void onSettingsClick();

    abstract void onInfoClick();
}
