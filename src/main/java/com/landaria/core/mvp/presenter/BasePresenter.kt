package com.landaria.core.mvp.presenter

import androidx.fragment.app.Fragment
import com.landaria.core.fetch.BasicFetcher
import com.landaria.core.fetch.PullRefreshFetcher
import com.landaria.core.fetch.strategy.FetchStrategy
import com.landaria.core.mvp.view.BaseMVPActivity
import com.landaria.core.mvp.view.BaseView
import com.landaria.core.ptrlm.PtrLoadMoreHelper
import io.reactivex.Flowable

/**
 * Base of every presenter: holds the view handed in by init and builds the fetchers bound to it.
 * Subclasses set their data source in refreshDataSource, called from their constructors.
 */
open class BasePresenter<T : BaseView> : IPresenter {

    /**
     * Set by init; Java subclasses read the field directly (null before init).
     */
    protected lateinit var mView: T

    open fun refreshDataSource() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun init(view: BaseView) {
        mView = view as T
    }

    override fun openDataFetching() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    /**
     * Hands a value to the presenter field named by action (e.g. "mOrderID", "mPtrLmHandler").
     */
    override fun acceptData(action: String, data: Any?) {
        var type: Class<*>? = javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(action)
                field.isAccessible = true
                field.set(this, data)
                return
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
    }

    override fun getActivity(): BaseMVPActivity? {
        if (!this::mView.isInitialized) return null
        val view: BaseView = mView
        if (view is BaseMVPActivity) return view
        if (view is Fragment) return view.activity as? BaseMVPActivity
        return null
    }

    /**
     * 清除空数据状态: the page has data, so later failures show a toast instead of the fail view.
     */
    fun validateEmptyData() {
        if (this::mView.isInitialized) mView.stateView?.validateData()
    }

    /**
     * 在线请求,会出现LoadingView
     */
    override fun <R> fetch(flowable: Flowable<R>): BasicFetcher<R> = BasicFetcher(flowable).bindView(mView)

    override fun <R> fetch(flowable: Flowable<R>, loadingType: Int): BasicFetcher<R> {
        val fetcher = fetch(flowable)
        if (loadingType == FetchStrategy.NOT_SHOW_LOADING) fetcher.disableLoading()
        return fetcher
    }

    /**
     * 静默请求,不会出现LoadingView
     */
    override fun <R> silenceFetch(flowable: Flowable<R>): BasicFetcher<R> = fetch(flowable).disableLoading()

    fun <R> noLoadviewFetch(flowable: Flowable<R>): BasicFetcher<R> = silenceFetch(flowable)

    fun <R> fetchWithoutUIHint(flowable: Flowable<R>): BasicFetcher<R> = silenceFetch(flowable)

    /**
     * The view shows its own state on failure; same request as fetch.
     */
    fun <R> custormStateViewfetch(flowable: Flowable<R>): BasicFetcher<R> = fetch(flowable)

    fun <R> silenceNewFetch(flowable: Flowable<R>): BasicFetcher<R> = silenceFetch(flowable)

    /**
     * 静默请求,不提示业务异常信息
     */
    fun <R> silenceNoBizFetch(flowable: Flowable<R>): BasicFetcher<R> = silenceFetch(flowable).disableBizMessageToast()

    /**
     * 下拉刷新/加载更多请求
     */
    fun <R> listFetch(flowable: Flowable<R>, ptrLmHandler: PtrLoadMoreHelper): PullRefreshFetcher<R> =
            PullRefreshFetcher(flowable, mView, ptrLmHandler)

    @JvmName("fetchOf")
    fun <R> Flowable<R>.fetch(): BasicFetcher<R> = fetch(this)

    @JvmName("silenceFetchOf")
    fun <R> Flowable<R>.silenceFetch(): BasicFetcher<R> = silenceFetch(this)
}
