/*
 * Runs Actions on the main thread, either queued on a main-looper Handler or through an RxJava
 * timer, and moves blocking work to an io thread through RxJava schedulers. The Handler and timer
 * paths wrap each action in runSafely, so a checked exception thrown by an Action is rethrown
 * unchecked on the main thread. The run method pairs an io-thread task with a main-thread
 * follow-up and logs failures instead of throwing.
 */
package com.landaria.app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换
 */
public class ThreadHelper {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * calls post.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 在 io 线程订阅，在主线程接收
     */
    @SuppressWarnings("rawtypes")
    public static final FlowableTransformer APPLY_SCHEDULERS = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * 延迟 delayMillis 毫秒后在主线程执行
     */
    public static void runDelayed(Action action, long delayMillis) {
        // Not tied to any lifecycle: the action still runs after the page is gone, unlike the
        // overload that takes a LifecycleTransformer.
        MAIN_HANDLER.postDelayed(() -> runSafely(action), delayMillis);
    }

    /**
     * 延迟 delayMillis 毫秒后在主线程执行；页面销毁后不再执行
     */
    public static void runDelayed(Action action, long delayMillis, LifecycleTransformer<Long> transformer) {
        // The timer emits on the main thread, and the lifecycle transformer ends the stream when
        // the page is destroyed, so the action never fires afterwards; errors, including one
        // rethrown by runSafely, are only printed.
        Flowable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(t -> runSafely(action), Throwable::printStackTrace);
    }

    /**
     * 放到主线程消息队列中执行
     */
    public static void post(Action action) {
        MAIN_HANDLER.post(() -> runSafely(action));
    }

    /**
     * 已在主线程时立即执行，否则切到主线程执行
     */
    public static void runOnMainThread(Action action) {
        // Comparing loopers tells whether the caller is on the UI thread; if so the action runs
        // before this method returns, otherwise it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runSafely(action);
        } else {
            post(action);
        }
    }

    /**
     * background 在 io 线程执行，完成后 onMain 在主线程执行
     */
    public static void run(Action background, Action onMain) {
        // onMain runs on the main thread only after background completes; if background throws,
        // the error is logged and onMain is skipped.
        Completable.fromAction(background)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onMain, throwable -> LogUtil.e("ThreadHelper", "run: " + throwable));
    }

    private static void runSafely(Action action) {
        try {
            action.run();
        } catch (Exception e) {
            // Action.run declares Exception, so checked failures are wrapped to pass out of the
            // Runnable and Rx consumers.
            throw new RuntimeException(e);
        }
    }
}
