/*
 * getInstance lazily creates one instance using double-checked locking on a volatile field. post
 * pushes events into a serialized PublishSubject, so it may be called from several threads, and
 * only subscribers present at post time receive an event.
 */
package com.landaria.app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 简单的事件总线：post 的对象发给当前所有订阅者
 */
public class RxBusUtils {

    private static volatile RxBusUtils instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBusUtils getInstance() {
        if (instance == null) {
            synchronized (RxBusUtils.class) {
                if (instance == null) {
                    instance = new RxBusUtils();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
