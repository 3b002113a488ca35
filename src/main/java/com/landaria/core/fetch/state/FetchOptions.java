package com.landaria.core.fetch.state;

import com.landaria.core.mvp.view.BaseView;

/**
 * Entity class for fetching options
 */
public class FetchOptions {
    /**
     * 刷新功能开关, 默认true
     */
    public boolean refreshEnabled = true;
    /**
     * 加载更多功能开关, 默认true
     */
    public boolean loadMoreEnabled = true;
    /**
     * 自动加载功能开关, 默认true
     */
    public boolean autoLoadEnabled = true;
    /**
     * the view invokes data request
     */
    public BaseView view;
    /**
     * 是否为刷新请求
     */
    public boolean refreshing;
    /**
     * 加载更多请求
     */
    public boolean loadingMore;
    /**
     * 是否已完成初始化请求
     */
    public boolean loaded;
}
