/*
 * What presenters may ask of a screen: a short toast and the progress dialog.
 */
package com.milatec.frame.ui;

public interface BaseView {
    void showToast(String message);

    void showProgress();
}
