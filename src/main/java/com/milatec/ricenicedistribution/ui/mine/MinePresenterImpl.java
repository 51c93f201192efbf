/*
 * Turns each click hook into exactly one call on the attached MineView, with no logic of its own.
 */
package com.milatec.ricenicedistribution.ui.mine;

public class MinePresenterImpl extends MinePresenter<MineView> {

    @Override
    void onStatusClick() {
        // No bundle is supplied, and MineFgt builds its own. 1 becomes the request code for
        // WorkStatusAty.
        view.openStatus(null, 1);
    }

    @Override
    void onStatisticalClick() {
        view.openStatistical(null);
    }

    @Override
    void onMessageClick() {
        view.openMessage();
    }

    @Override
    void onLearnClick() {
        view.openLearn();
    }

    @Override
    void onSettingsClick() {
        view.openSettings();
    }

    @Override
    void onInfoClick() {
        view.openInfo();
    }

}
