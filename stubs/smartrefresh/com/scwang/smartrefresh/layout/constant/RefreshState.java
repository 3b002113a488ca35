// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) constant.RefreshState: the states of a refresh cycle.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, ReleaseToTwoLevel, RefreshReleased, Refreshing,
    RefreshFinish, Loading
}
