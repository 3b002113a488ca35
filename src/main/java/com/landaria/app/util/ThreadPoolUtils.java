/*
 * Lazily creates one cached thread pool on the first call and returns that same instance
 * afterwards; the method is synchronized, so concurrent first calls cannot create two pools.
 */
package com.landaria.app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共用线程池
 */
public class ThreadPoolUtils {

    private static ExecutorService ioThreadPool;

    /**
     * 读写文件、网络等耗时任务用的线程池
     */
    public static synchronized ExecutorService getIoThreadPool() {
        if (ioThreadPool == null) {
            ioThreadPool = Executors.newCachedThreadPool();
        }
        return ioThreadPool;
    }
}
