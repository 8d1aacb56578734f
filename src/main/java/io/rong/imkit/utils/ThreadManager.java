package io.rong.imkit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pools for short background jobs such as local database writes.
 */
public class ThreadManager {
    private static ExecutorService sShortPool;

    /**
     * Up to three threads, which end after 30 idle seconds; further jobs wait in order.
     */
    public static synchronized ExecutorService getShortPool() {
        if (sShortPool == null) {
            ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            pool.allowCoreThreadTimeOut(true);
            sShortPool = pool;
        }
        return sShortPool;
    }
}
