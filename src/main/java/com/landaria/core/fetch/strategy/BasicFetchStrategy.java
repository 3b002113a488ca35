package com.landaria.core.fetch.strategy;

/**
 * 基本请求策略: adds the loading dialog switch.
 */
public class BasicFetchStrategy extends FetchStrategy {

    //是否显示loading
    public boolean loadingEnabled = true;
}
