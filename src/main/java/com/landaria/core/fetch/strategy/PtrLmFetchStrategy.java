package com.landaria.core.fetch.strategy;

import com.landaria.core.ptrlm.PtrLoadMoreHelper;

/**
 * 下拉刷新和加载更多的请求策略: adds the helper that ends refresh or load-more.
 */
public class PtrLmFetchStrategy extends FetchStrategy {

    public PtrLoadMoreHelper ptrLmHandler;
}
