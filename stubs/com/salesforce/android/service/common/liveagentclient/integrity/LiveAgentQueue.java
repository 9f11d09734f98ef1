/*
 * Stand-in for the Salesforce service-common library (not served by any registry): sends session
 * requests one at a time, in the order they were added, so the pod sees them in sequence.
 */
package com.salesforce.android.service.common.liveagentclient.integrity;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.request.LiveAgentRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.ArrayDeque;
import java.util.Queue;

public class LiveAgentQueue {

    /** Sends one request for the queue. */
    public interface QueueRequestListener {
        <T> Async<T> onRequest(LiveAgentRequest request, Class<T> responseType);
    }

    private final QueueRequestListener mListener;
    private final Queue<Entry<?>> mPending = new ArrayDeque<>();
    private boolean mBusy;
    private boolean mTornDown;

    private LiveAgentQueue(QueueRequestListener listener) {
        mListener = listener;
    }

    public <T> Async<T> add(LiveAgentRequest request, Class<T> responseType) {
        Entry<T> entry = new Entry<>(request, responseType);
        synchronized (this) {
            if (mTornDown) {
                entry.mAsync.setError(new IllegalStateException("The LiveAgent queue has been torn down"));
                return entry.mAsync;
            }
            mPending.add(entry);
        }
        sendNext();
        return entry.mAsync;
    }

    /** Pending requests fail; later ones are refused. */
    public void teardown() {
        Entry<?>[] dropped;
        synchronized (this) {
            mTornDown = true;
            dropped = mPending.toArray(new Entry<?>[0]);
            mPending.clear();
        }
        for (Entry<?> entry : dropped) {
            entry.mAsync.setError(new IllegalStateException("The LiveAgent queue has been torn down"));
        }
    }

    private void sendNext() {
        Entry<?> next;
        synchronized (this) {
            if (mBusy || mPending.isEmpty()) {
                return;
            }
            mBusy = true;
            next = mPending.poll();
        }
        next.send();
    }

    private void done() {
        synchronized (this) {
            mBusy = false;
        }
        sendNext();
    }

    private final class Entry<T> {
        final LiveAgentRequest mRequest;
        final Class<T> mType;
        final Async<T> mAsync = new Async<>();

        Entry(LiveAgentRequest request, Class<T> type) {
            mRequest = request;
            mType = type;
        }

        void send() {
            mListener.onRequest(mRequest, mType)
                    .onResult(new Async.ResultHandler<T>() {
                        @Override
                        public void handleResult(Async<?> operation, T result) {
                            mAsync.setResult(result);
                            done();
                        }
                    })
                    .onError(new Async.ErrorHandler() {
                        @Override
                        public void handleError(Async<?> operation, Throwable error) {
                            mAsync.setError(error);
                            done();
                        }
                    });
        }
    }

    public static class Builder {
        private Context mContext;
        private QueueRequestListener mListener;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public Builder queueRequestListener(QueueRequestListener listener) {
            mListener = listener;
            return this;
        }

        public LiveAgentQueue build() {
            Arguments.checkNotNull(mContext, "context must not be null.");
            Arguments.checkNotNull(mListener, "queueRequestListener must not be null.");
            return new LiveAgentQueue(mListener);
        }
    }
}
