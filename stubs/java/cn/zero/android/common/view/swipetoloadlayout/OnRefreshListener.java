// Stand-in for the cn.zero common library: pull-to-refresh callback.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
