package com.milatec.frame.ui;

/**
 * A presenter talks to its screen through view, which the screen sets when it creates the
 * presenter.
 */
public abstract class BasePresenter<T> {
    protected T view;
}
