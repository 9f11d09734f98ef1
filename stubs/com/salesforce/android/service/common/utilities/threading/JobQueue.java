/*
 * Stand-in for the Salesforce service-common library (not served by any registry): runs jobs on
 * an executor and reports each one's end through an Async.
 */
package com.salesforce.android.service.common.utilities.threading;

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
                T result;
                try {
                    result = job.run();
                } catch (Throwable e) {
                    async.setError(e);
                    return;
                }
                async.setResult(result);
            }
        });
        return async;
    }
}
