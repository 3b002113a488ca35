/*
 * Base RxJava observer that converts request errors with ExceptionHandle and passes them to a
 * typed onError that subclasses implement.
 */
package com.landaria.app.util;

import io.reactivex.Observer;

/**
 * 请求观察者：失败时把异常归类为 {@link ExceptionHandle.ResponeThrowable} 再交给子类
 */
public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onError(Throwable e) {
        LogUtil.e("HttpObserver", "onError: " + e);
        // The argument's static type is ResponeThrowable, so this calls the abstract overload
        // rather than itself.
        onError(ExceptionHandle.handleException(e));
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable responeThrowable);
}
