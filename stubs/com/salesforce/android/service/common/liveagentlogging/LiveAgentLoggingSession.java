/*
 * Stand-in for service-common's live-agent logging (not served by any registry): queues the SDK's
 * events and flushes them in batches. The stand-in has no logging server: a flushed batch is
 * written as JSON to the service log, and its listeners get the batch's answer.
 */
package com.salesforce.android.service.common.liveagentlogging;

import com.google.gson.Gson;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.response.BatchedEventsResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class LiveAgentLoggingSession {

    public interface Listener {
        void onConnected();

        void onFlush(Async<BatchedEventsResponse> future);

        void onEnded();
    }

    private static final ServiceLogger log = ServiceLogging.getLogger(LiveAgentLoggingSession.class);

    private final LiveAgentLoggingConfiguration mConfiguration;
    private final Gson mGson = new Gson();
    private final List<BaseEvent> mQueue = new ArrayList<>();
    private final Set<Listener> mListeners = new CopyOnWriteArraySet<>();
    private boolean mEnded;

    LiveAgentLoggingSession(LiveAgentLoggingConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void addLoggingSessionListener(Listener listener) {
        mListeners.add(listener);
    }

    public void queue(BaseEvent event) {
        boolean full;
        synchronized (this) {
            if (mEnded) {
                return;
            }
            mQueue.add(event);
            full = mQueue.size() >= mConfiguration.getBatchSize();
        }
        if (full) {
            flush();
        }
    }

    public void queue(Collection<? extends BaseEvent> events) {
        for (BaseEvent event : events) {
            queue(event);
        }
    }

    /**
     * Sends what is queued as one batch.
     */
    public void flush() {
        List<BaseEvent> batch;
        synchronized (this) {
            batch = new ArrayList<>(mQueue);
            mQueue.clear();
        }
        Async<BatchedEventsResponse> future = new Async<>();
        for (Listener listener : mListeners) {
            listener.onFlush(future);
        }
        for (BaseEvent event : batch) {
            log.info("{} {}", event.getClass().getSimpleName(), mGson.toJson(event));
        }
        future.setResult(new BatchedEventsResponse(batch.size()));
    }

    void end() {
        flush();
        synchronized (this) {
            mEnded = true;
        }
        for (Listener listener : mListeners) {
            listener.onEnded();
        }
    }
}
