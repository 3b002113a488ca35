/*
 * Extends the base presenter contract with data delivered by action name and access to the hosting
 * activity. It adds three ways to wrap a Flowable in a BaseFetcher: default, with an explicit
 * loading type, or silent.
 */
package com.landaria.core.mvp.presenter;

import com.landaria.core.fetch.BaseFetcher;
import com.landaria.core.mvp.view.BaseMVPActivity;

import io.reactivex.Flowable;

public interface IPresenter extends IBasePresenter {

    void acceptData(String action, Object data);

    BaseMVPActivity getActivity();

    /**
     * 在线请求,会出现LoadingView
     */
    <R> BaseFetcher<R> fetch(Flowable<R> flowable);

    /**
     * 在线请求
     *
     * @param loadingType 加载类别
     */
    <R> BaseFetcher<R> fetch(Flowable<R> flowable, int loadingType);

    /**
     * 静默请求,不会出现LoadingView
     */
    <R> BaseFetcher<R> silenceFetch(Flowable<R> flowable);
}
