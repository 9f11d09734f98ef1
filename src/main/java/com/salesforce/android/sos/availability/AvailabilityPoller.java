/*
 * Polls the server's agent-availability endpoint every 30 seconds and tells registered listeners
 * when the status changes. startPolling builds the request URL from the pod host and a JSON body
 * of organization and deployment ids, then sendPollRequest posts it through the job queue with
 * this object as result and error handler. A response either redirects to a new server, which
 * triggers an immediate resend, or sets AVAILABLE or UNAVAILABLE, while a failed request sets
 * UNKNOWN. setStatus notifies listeners only on change but always schedules the next poll on the
 * Handler, so the loop runs until stopPolling clears the handler and cancels the pending request.
 */
package com.salesforce.android.sos.availability;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.http.HttpFactory;
import com.salesforce.android.service.common.http.HttpJob;
import com.salesforce.android.service.common.http.HttpRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.validation.Arguments;
import com.salesforce.android.sos.api.SosAvailability;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Named;


/**
 * A class for periodically checking to see if Live Agent is available.
 */
public class AvailabilityPoller implements Async.ResultHandler<AvailabilityResponse>, Async.ErrorHandler {
    private static final ServiceLogger mLogger = ServiceLogging.getLogger(AvailabilityPoller.class);
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Filled by the first getInstance call; all later callers share this one poller.
     */
    private static AvailabilityPoller INSTANCE = null;
    private static final String REQUEST_PATH = "/rest/SosClient/AgentAvailability";

    /**
     * Delay in milliseconds between a settled response and the next request.
     */
    private static final int POLL_INTERVAL = 30000;

    /**
     * Set by startPolling and replaced whenever the server sends a switch-server message.
     */
    private String mRequestUrl;
    /**
     * JSON text of the organization and deployment ids, built once per startPolling and reused for
     * every poll.
     */
    private String mRequestBody;

    @Inject
    Gson mGson;

    @Inject
    HttpClient mHttpClient;

    @Inject
    @Named("httpQueue")
    JobQueue mJobQueue;

    @Inject
    Handler mHandler;

    /**
     * Handle for the most recent request; null before startPolling and after a stop, which is what
     * isPolling reports.
     */
    private Async<AvailabilityResponse> mAsync;

    private SosAvailability.Status mStatus = SosAvailability.Status.UNKNOWN;
    /**
     * Backed by a concurrent map, so listeners may be added or removed while setStatus iterates;
     * adding one twice keeps one entry and a null listener throws.
     */
    private final Set<SosAvailability.Listener> mListeners = Collections.newSetFromMap(new ConcurrentHashMap<SosAvailability.Listener, Boolean>());

    @Inject
    AvailabilityPoller() {
    }

    /**
     * Removes every queued delayed poll on the handler and cancels the latest request, so neither
     * can restart the loop afterwards.
     */
    private void cancelOutstandingRequests() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mAsync != null) {
            mAsync.cancel();
            mAsync = null;
        }
    }

    /**
     * Gets a global AvailabilityPoller instance.
     *
     * @return An AvailabilityPoller instance.
     */
    public static AvailabilityPoller getInstance() {
        // Builds a component only on the first call; later calls return the same poller.
        if (INSTANCE == null) {
            AvailabilityComponent component = DaggerAvailabilityComponent.builder()
                    .availabilityModule(new AvailabilityModule())
                    .build();
            INSTANCE = component.getPoller();
        }
        return INSTANCE;
    }

    private void sendPollRequest() {
        mLogger.trace("Sending availability request");
        // Posts the stored body as JSON to the current URL with two fixed headers.
        HttpRequest request = HttpFactory.request()
                .url(mRequestUrl)
                .addHeader("x-liveagent-affinity", "null")
                .addHeader("x-liveagent-api-version", "37")
                .post(RequestBody.create(MEDIA_TYPE, mRequestBody))
                .build();
        // Replaces mAsync with the new request's handle; its outcome arrives in handleResult or
        // handleError.
        mAsync = mJobQueue.add(HttpJob.create(mHttpClient, request, AvailabilityResponse.class, mGson))
                .onResult(this)
                .onError(this);
    }

    private void setStatus(SosAvailability.Status status) {
        // Listeners hear only real changes: AVAILABLE followed by AVAILABLE notifies once.
        if (mStatus != status) {
            mLogger.trace("SOS availability is now: {}", status);
            mStatus = status;
            for (SosAvailability.Listener listener : mListeners) {
                listener.onSosAvailabilityChange(mStatus);
            }
        }
        // Runs on every call, even without a change, so each settled response schedules one
        // further poll 30 seconds later on the handler's thread.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendPollRequest();
            }
        }, POLL_INTERVAL);
    }

    /**
     * Start a SosAvailability.Listener for availability changes
     *
     * @param listener The listener to register
     */
    public void addListener(SosAvailability.Listener listener) {
        mListeners.add(listener);
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * Gets the current availability.
     *
     * @return The current availability.
     */
    public SosAvailability.Status getStatus() {
        return mStatus;
    }

    @Override
    public void handleError(Async<?> async, Throwable error) {
        // A failed request reports UNKNOWN and, through setStatus, still schedules the next poll.
        setStatus(SosAvailability.Status.UNKNOWN);
    }

    /**
     * Returns whether or not the AvailabilityPoller is currently polling.
     *
     * @return true if it is polling, else false.
     */
    public boolean isPolling() {
        return mAsync != null;
    }

    @Override
    public void handleResult(Async<?> async, AvailabilityResponse result) {
        // A switch-server message wins over availability in the same response; the new base URL
        // gets the REST path appended and is polled at once, without the 30-second wait.
        if (result.getSwitchServer() != null) {
            mRequestUrl = getRequestUrl(result.getSwitchServer());

            sendPollRequest();
        } else {
            setStatus(result.isAvailable() ? SosAvailability.Status.AVAILABLE : SosAvailability.Status.UNAVAILABLE);
        }
    }

    /**
     * Stops a SosAvailability.Listener for availability changes
     *
     * @param listener The listener to remove
     */
    public void removeListener(SosAvailability.Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Start polling to see if Live Agent is available.
     *
     * @param context      The context to use for polling.
     * @param organization The organization id.
     * @param deployment   The group deployment id.
     * @param liveAgentPod The live agent pod host.
     */
    public void startPolling(Context context, String organization, String deployment, String liveAgentPod) {
        Arguments.checkNotNull(context, "context must not be null.");

        // Runs after the context check but before the id checks, so a null id still stops an
        // earlier loop before throwing.
        cancelOutstandingRequests();

        Arguments.checkNotNull(organization, "organizationId must not be null.");
        Arguments.checkNotNull(deployment, "deploymentId must not be null");
        Arguments.checkNotNull(liveAgentPod, "liveAgentPod must not be null");

        mRequestUrl = getRequestUrl(String.format("https://%s/chat", liveAgentPod));

        Map<String, String> body = new HashMap<>();
        body.put("organizationId", organization);
        body.put("deploymentId", deployment);
        mRequestBody = mGson.toJson(body);
        mLogger.trace("Starting availability polling {} {} {}", organization, deployment, liveAgentPod);

        sendPollRequest();
    }

    /**
     * Stop polling to see if Live Agent is available.
     */
    public void stopPolling() {
        // With no injected handler there is nothing queued to clear, so the call does nothing.
        if (mHandler != null) {
            mLogger.trace("Stopping availability polling");
            cancelOutstandingRequests();
        }
    }

    /**
     * Appends the fixed REST path to a base URL, either the chat root or a redirect target.
     */
    private static String getRequestUrl(String prefix) {
        return prefix + REQUEST_PATH;
    }
}
