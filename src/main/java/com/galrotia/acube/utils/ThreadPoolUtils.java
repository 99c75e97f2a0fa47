/*
 * Hands out two shared executors, each created lazily on first use through its holder class, so
 * callers share one cached pool and one single-thread queue.
 */
package com.galrotia.acube.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池工具类
 */

public class ThreadPoolUtils {
    /**
     * 静态内部类
     */
    private static class CacheThreadPool{
        private static ExecutorService INSTANCE = Executors.newCachedThreadPool();
    }
    /**
     * 获得实例
     */
    public static ExecutorService getInstance(){
        return CacheThreadPool.INSTANCE;
    }

    /**
     * 静态内部类单例线程
     */
    private static class SingleThreadPool{
        /**
         * Tasks submitted here run one at a time, in submission order.
         */
        private static ExecutorService INSTANCE = Executors.newSingleThreadExecutor();
    }

    /**
     *获得单例线程
     */
    public static ExecutorService getSignleThreadPoolInstance(){
        return SingleThreadPool.INSTANCE;
    }
}
