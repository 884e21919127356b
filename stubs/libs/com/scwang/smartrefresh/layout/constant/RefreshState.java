package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout), which no
 * registry here serves: the states the app reads.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
