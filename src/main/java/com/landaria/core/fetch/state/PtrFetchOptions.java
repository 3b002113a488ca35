package com.landaria.core.fetch.state;

import com.landaria.core.ptrlm.PtrLoadMoreHelper;

/**
 * Entity class for fetching options instantly by pull-to-refresh layout
 */
public class PtrFetchOptions extends FetchOptions {
    /**
     * PullToRefresh layout
     */
    public PtrLoadMoreHelper ptrLayout;
}
