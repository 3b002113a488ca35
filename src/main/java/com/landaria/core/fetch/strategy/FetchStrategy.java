package com.landaria.core.fetch.strategy;

import com.landaria.core.mvp.view.BaseView;

/**
 * 加载策略
 */
public class FetchStrategy {
    /**
     * Values for the loadingType of IPresenter.fetch(flowable, loadingType); NOT_SHOW_LOADING
     * means no loading view.
     */
    public static final int NOT_SHOW_LOADING = 1;
    public static final int SHOW_LOADING = 2;
    public static final int SHOW_LOADING_WITHOUT_DISMISS = 3;

    /**
     * The view the fetch state is shown on; null for a request without UI.
     */
    public BaseView view;

    //是否展示无网络视图
    public boolean noNetworkView;

    //是否展示失败视图
    public boolean failView;

    //是否Toast无网络
    public boolean noNetworkToast = true;

    //是否Toast业务异常信息
    public boolean bizMessageToast = true;

    //是否Toast网络请求异常
    public boolean networkErrorToast = true;

    //成功后是否保留StateView
    public boolean retryEnabled;

    @Override
    public String toString() {
        // Includes view, so the output depends on the view's own toString.
        return "FetchStrategy{" +
                "view=" + view +
                ", noNetworkView=" + noNetworkView +
                ", failView=" + failView +
                ", noNetworkToast=" + noNetworkToast +
                ", bizMessageToast=" + bizMessageToast +
                ", networkErrorToast=" + networkErrorToast +
                ", retryEnabled=" + retryEnabled +
                '}';
    }
}
