/*
 * Lazily creates and hands out two process-wide executors. One runs tasks one at a time in
 * submission order; the other is a fixed pool for parallel work. Each getter checks its field,
 * then checks it again inside a lock on the class, so concurrent first calls share one executor.
 */
package com.raltetor.base.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理
 */
public class ThreadPool {

    /** 指定运行工作的内核数, 并行线程池大小 */
    private static final int MULTIPLE_THREAD_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;

    /** 单一线程池（所有线程队列化） */
    private static ExecutorService mSingleThreadPool = null;

    /** 多线程并行池 */
    private static ExecutorService mMultipleThreadPool = null;

    /**
     * 取得单一线程池（所有线程队列化）
     */
    public static ExecutorService getSingleThreadPool() {
        if (mSingleThreadPool == null) {
            synchronized (ThreadPool.class) {
                if (mSingleThreadPool == null) {
                    mSingleThreadPool = Executors.newSingleThreadExecutor();
                }
            }
        }
        return mSingleThreadPool;
    }

    /**
     * 取得多线程池
     */
    public static ExecutorService getMultipleThreadPool() {
        if (mMultipleThreadPool == null) {
            synchronized (ThreadPool.class) {
                if (mMultipleThreadPool == null) {
                    mMultipleThreadPool = Executors.newFixedThreadPool(MULTIPLE_THREAD_POOL_SIZE);
                }
            }
        }
        return mMultipleThreadPool;
    }
}
