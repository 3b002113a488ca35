package com.landaria.core.fetch.strategy;

/**
 * 加载策略
 */
public class FetchStrategy extends BaseFetchStrategy {
    /**
     * Values for loadingType; the default NOT_SHOW_LOADING means no loading view unless changed.
     */
    public static final int NOT_SHOW_LOADING = 1;
    public static final int SHOW_LOADING = 2;
    public static final int SHOW_LOADING_WITHOUT_DISMISS = 3;

    //加载类别
    public int loadingType = NOT_SHOW_LOADING;

    //是否展示无网络
    public boolean showNoNetHint;

    @Override
    public String toString() {
        // Includes view, so the output depends on the view's own toString.
        return "FetchStrategy{" +
                "loadingType=" + loadingType +
                ", showNoNetHint=" + showNoNetHint +
                ", view=" + view +
                ", disableErrorHint=" + disableErrorHint +
                ", disableBizErrorHint=" + disableBizErrorHint +
                ", errorInfo='" + errorInfo + '\'' +
                '}';
    }
}
