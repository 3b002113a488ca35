/*
 * Adds a footer switch, on by default, to the shared fetch options.
 */
package com.landaria.core.fetch.state;

public class LoadMoreFetchOptions extends FetchOptions {

    /**
     * 是否显示加载更多Footer
     */
    public boolean footerEnabled = true;
}
