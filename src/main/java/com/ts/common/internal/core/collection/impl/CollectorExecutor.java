/*
 * Runs a set of collectors in parallel from an AsyncTask. doInBackground gives each collector its
 * own thread, all writing into one shared Information with the same hints map, and blocks on a
 * latch until each collector has counted down once. onPostExecute then hands that Information to
 * the callback on the main thread.
 */
package com.ts.common.internal.core.collection.impl;

import android.os.AsyncTask;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CollectorExecutor extends AsyncTask<com.ts.common.api.core.collection.Collector, Void, Boolean> {

    public interface CollectorExecutorCallback {
        void collectionComplete(final Information info);
    }

    public CollectorExecutor(final CollectorExecutorCallback callback, final Information info, Map<String, Object> hints) {
        mInfo = info;
        mAdditionalParams = hints;
        mCallback = callback;
    }

    @Override
    protected Boolean doInBackground(com.ts.common.api.core.collection.Collector... params) {
        Log.d(TAG, "Starting task with " + params.length + " collectors");

        // There is one count per collector; each CollectorRunner must count down exactly once, or
        // await never returns.
        CountDownLatch latch = new CountDownLatch(params.length);
        // The pool size equals the collector count, so every collector starts at once instead of
        // queuing.
        ExecutorService executor = Executors.newFixedThreadPool(params.length);
        for(com.ts.common.api.core.collection.Collector collector : params) {
            Log.d(TAG, "Executing collector " + collector.toString());
            executor.execute(new CollectorRunner(latch, collector, mInfo, mAdditionalParams));
        }
        // shutdown lets the already queued runners finish and the pool threads exit afterwards; it
        // does not wait for them.
        executor.shutdown();

        try {
            // Waits for every collector, including those that finish later through their callback;
            // an interrupt returns false.
            latch.await();
            Log.d(TAG, "All collectors completed");
            return true;
        } catch (InterruptedException ie) {
            Log.e(TAG, "Thread was interrupted!");

            return false;
        }
    }

    /**
     * Runs on the main thread and passes mInfo to the callback whatever the Boolean result is.
     */
    @Override
    protected void onPostExecute(Boolean done) {
        mCallback.collectionComplete(mInfo);
    }

    private CollectorExecutorCallback mCallback;
    private Information mInfo;
    private Map<String, Object> mAdditionalParams;
    private static final String TAG = CollectorExecutor.class.getName();

    private static class CollectorRunner implements Runnable {
        public CollectorRunner(final CountDownLatch latch, final com.ts.common.api.core.collection.Collector collector,  final Information info, Map<String, Object> hints) {
            mLatch = latch;
            mCollector = collector;
            mInfo = info;
            mAdditionalParams = hints;
        }

        /**
         * Called once per collector run, either directly from run() or from the collector's
         * updateDone callback.
         */
        private void finished() {
            mLatch.countDown();
            Log.d(TAG, "Collector " + mCollector + " complete, " + mLatch.getCount() + " remain.");
        }

        @Override
        public void run() {
            try {
                final boolean done = mCollector.update(mInfo, new Collector.CollectorCallback() {
                    @Override
                    public void updateDone(com.ts.common.api.core.collection.Collector collector) {
                        finished();
                    }
                }, mAdditionalParams);

                // A false result means the collector finishes asynchronously and calls updateDone
                // later.
                if(!done) {
                    // finished() will be called in the callback.
                    return;
                }

            } catch (Throwable ex) {
                // exception thrown by collector; log it and still count it as finished.
                try {
                    // Logging sits in its own try: if logging itself throws, the latch is still
                    // counted down before the error is rethrown. The final finished() below is
                    // then never reached, so the count drops only once.
                    Log.e(TAG, "Failed to execute collector " + mCollector.getID(), ex);
                } catch (Throwable logEx) {
                    finished();
                    throw logEx;
                }
            }
            finished(); // we absolutely MUST call this or else deadlock occurs!
        }

        private CountDownLatch mLatch;
        private com.ts.common.api.core.collection.Collector mCollector;
        private Information mInfo;
        private Map<String, Object> mAdditionalParams;

        private static final String TAG = CollectorRunner.class.getName();
    }
}
