/*
 * Shared loading-strategy settings: target view, flags that suppress general or business error
 * hints, and error text defaulting to DEFAULT_ERROR_INFO.
 */
package com.landaria.core.fetch.strategy;

import com.landaria.core.mvp.view.IView;

/**
 *  加载策略的公用配置
 */
public class BaseFetchStrategy {
    public static final String DEFAULT_ERROR_INFO= "网络请求异常";

    public IView view;
    /**
     * 是否禁止错误提示
     */
    public boolean disableErrorHint;

    /**
     * 是否禁止业务错误提示
     */
    public boolean disableBizErrorHint;

    public String errorInfo = DEFAULT_ERROR_INFO;
}
