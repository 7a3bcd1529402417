/*
 * Lazily creates two process-wide single-thread executors, one for log file work and one for
 * printer tasks, each built once under double-checked locking. shutdown() stops and clears only
 * the printer executor, so a later printer() call builds a new one.
 */
package com.brirorex.printer.jxsdk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class JXExecutors {
    private final static JXExecutors mDefault = new JXExecutors();

    /**
     * Volatile so that a thread skipping the lock still sees a fully built Executor.
     */
    private static volatile Executor mPrinterExecutor;
    private static volatile Executor mLogExecutor;

    private JXExecutors() {
    }

    public static Executor logger() {
        if (mLogExecutor == null) {
            // The log executor is guarded by the Executor class lock, while the printer executor
            // is guarded by the JXExecutors class lock.
            synchronized (Executor.class) {
                if (mLogExecutor == null) {
                    mLogExecutor = new Executor(mDefault, 1);
                }
            }
        }
        return mLogExecutor;
    }

    public static Executor printer() {
        if (mPrinterExecutor == null) {
            synchronized (JXExecutors.class) {
                if (mPrinterExecutor == null) {
                    mPrinterExecutor = new Executor(mDefault, 1);
                }
            }
        }
        return mPrinterExecutor;
    }

    public static void shutdown() {
        synchronized (JXExecutors.class) {
            if (mPrinterExecutor != null) {
                // Queued tasks are dropped and running ones are interrupted; clearing the field
                // lets printer() start over.
                mPrinterExecutor.shutdownNow();
                mPrinterExecutor = null;
            }
        }
    }

    public static class Executor {
        public JXExecutors factory;
        private final ExecutorService mPool;

        public Executor(JXExecutors factory, int threadCount) {
            this.factory = factory;
            // Both factory methods pass 1, so each executor runs its tasks one at a time in the
            // order they were submitted.
            if (threadCount <= 1) {
                mPool = Executors.newSingleThreadExecutor();
            } else {
                mPool = Executors.newFixedThreadPool(threadCount);
            }
        }

        public void execute(Runnable task) {
            mPool.execute(task);
        }

        public <T> Future<T> execute(Callable<T> task) {
            return mPool.submit(task);
        }

        public void shutdownNow() {
            mPool.shutdownNow();
        }
    }
}
