// Stand-in for the cn.zero common library: load-more callback.
package cn.zero.android.common.view.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
