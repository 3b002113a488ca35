/*
 * Holds a Flowable request source plus success, business-error and error callbacks set through
 * chained setters, and runs the source when execute (or start) is called. execute builds a
 * ResultHandler from the callbacks set at that moment and hands it to the subclass's doFetch, so
 * callbacks must be set first. Subclasses supply the handler, the FetchStrategy and the fetch
 * itself, and use dispatch and bindLifecycle from here.
 */
package com.landaria.core.fetch;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.landaria.core.fetch.handler.ResultHandler;
import com.landaria.core.fetch.strategy.FetchStrategy;
import com.landaria.core.mvp.view.BaseView;

import net.welrolor.BizMsg;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * @Description: 数据请求处理
 */

public abstract class BaseFetcher<R> {

    protected Flowable<R> source;
    protected Consumer<R> onSuccess;
    protected Consumer<BizMsg> onBizError;
    protected Consumer<Throwable> onError;

    public BaseFetcher(@NonNull Flowable<R> source) {
        this.source = source;
    }

    public void execute() {
        //检测数据源
        if (source == null)
            throw new IllegalArgumentException("数据源不能为空");
        doFetch(createHandler());
    }

    public BaseFetcher<R> setOnSuccess(Consumer<R> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public BaseFetcher<R> setOnBizError(Consumer<BizMsg> onBizError) {
        this.onBizError = onBizError;
        return this;
    }

    public BaseFetcher<R> setOnError(Consumer<Throwable> onError) {
        this.onError = onError;
        return this;
    }

    /**
     * Short names of the setters and of execute, used by some callers.
     */
    public BaseFetcher<R> onSuccess(Consumer<R> onSuccess) {
        return setOnSuccess(onSuccess);
    }

    public BaseFetcher<R> onBizError(Consumer<BizMsg> onBizError) {
        return setOnBizError(onBizError);
    }

    public BaseFetcher<R> onError(Consumer<Throwable> onError) {
        return setOnError(onError);
    }

    public void start() {
        execute();
    }

    /**
     * 发送无网络异常
     */
    protected void dispatch(ResultHandler<R> handler) {
        // fromCallable runs ThrowingCallable on subscription in the calling thread, so the handler
        // receives NoNetworkException in onError before this method returns.
        Flowable.<R>fromCallable(ThrowingCallable.INSTANCE)
                .subscribe(handler);
    }

    /**
     * 绑定生命周期
     */
    protected Flowable<R> bindLifecycle(FetchStrategy fetchStrategy) {
        // Ties the source to DESTROY of the activity or fragment, or otherwise to the view's own
        // lifecycle binding. The field is reassigned, so each call stacks another transformer onto
        // the stored source.
        BaseView view = fetchStrategy.view;
        if (view != null) {
            if (view instanceof RxAppCompatActivity) {
                source = source.compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY));
            } else if (view instanceof RxFragment) {
                source = source.compose(((RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY));
            } else {
                source = source.compose(view.rxBindToLifecycle());
            }
        }
        return source;
    }

    /**
     * 判断是否为StateView请求
     */
    protected boolean hasStateView(){
        // Checks only that a view is bound; the view's StateLayout may still be null.
        return getStrategy().view != null;
    }

    protected abstract ResultHandler<R> createHandler();
    protected abstract FetchStrategy getStrategy();

    protected abstract void doFetch(ResultHandler<R> handler);
}
