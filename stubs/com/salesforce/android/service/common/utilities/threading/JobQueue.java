/*
 * Stand-in for the Salesforce service-common library (not served by any registry): runs jobs on
 * an executor and reports each one's end through an Async on the main looper, as the library does
 * (its callers post events that show toasts and touch views).
 */
package com.salesforce.android.service.common.utilities.threading;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.android.service.common.utilities.control.Async;

import java.util.concurrent.ExecutorService;

public class JobQueue {
    private final ExecutorService mExecutor;

    public JobQueue(ExecutorService executor) {
        mExecutor = executor;
    }

    public <T> Async<T> add(final Job<T> job) {
        final Async<T> async = new Async<>();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (async.isCancelled()) return;
                Runnable report;
                try {
                    final T result = job.run();
                    report = new Runnable() {
                        @Override
                        public void run() {
                            async.setResult(result);
                        }
                    };
                } catch (final Throwable e) {
                    report = new Runnable() {
                        @Override
                        public void run() {
                            async.setError(e);
                        }
                    };
                }
                new Handler(Looper.getMainLooper()).post(report);
            }
        });
        return async;
    }
}
