/*
 * Stateless singleton Callable whose call always throws NoNetworkException. BaseFetcher.dispatch
 * wraps it in Flowable.fromCallable so that a missing connection reaches the handler's onError
 * like any other failure.
 */
package com.landaria.core.fetch;

import com.landaria.core.net.exception.NoNetworkException;

import java.util.concurrent.Callable;

/**
 * @Description: 无网络时抛出NoNetworkException的Callable
 */

public final class ThrowingCallable implements Callable {

    public static final ThrowingCallable INSTANCE = new ThrowingCallable();

    private ThrowingCallable() {
    }

    @Override
    public final Object call() throws Exception {
        throw new NoNetworkException();
    }
}
