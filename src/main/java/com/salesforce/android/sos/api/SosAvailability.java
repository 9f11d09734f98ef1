package com.salesforce.android.sos.api;

import android.content.Context;

import com.salesforce.android.sos.availability.AvailabilityPoller;

/**
 * This is the API for determining if the SOS service is available.
 *
 * @see Listener
 */
public abstract class SosAvailability {

    /**
     * These are the possible states that SOS Availability can be in.
     */
    public enum Status {
        /**
         * UNKNOWN is a separate state from both AVAILABLE and UNAVAILABLE.
         */
        UNKNOWN,
        AVAILABLE,
        UNAVAILABLE
    }

    /**
     * This interface should be implemented by clients in order to receive changes in SOS Availability.
     */
    public interface Listener {

        /**
         * This function is called with changes to the overall SOS Availability.
         *
         * @param status The current status of SOS Availability.
         */
        void onSosAvailabilityChange(Status status);

    }

    /**
     * This function starts polling for SOS availability.
     *
     * @param context         Activity or Application context.
     * @param organizationId  Organization id.
     * @param deploymentName  Name of the deployment.
     * @param buttonArtifact  Artifact id for the Button to use.
     */
    public static void startPolling(Context context, String organizationId, String deploymentName, String buttonArtifact) {
        // Every method in this class forwards to AvailabilityPoller.getInstance() and keeps no
        // state here. Availability polling does not touch the Sos session or its listener sets.
        AvailabilityPoller.getInstance().startPolling(context, organizationId, deploymentName, buttonArtifact);
    }

    /**
     * This will stop polling.
     */
    public static void stopPolling() {
        AvailabilityPoller.getInstance().stopPolling();
    }

    /**
     * Is Polling
     *
     * @return True if polling is currently active.
     */
    public static boolean isPolling() {
        return AvailabilityPoller.getInstance().isPolling();
    }

    /**
     * This function returns the current SOS availability state.
     *
     * @return The current status for SOS availability.
     */
    public static Status getStatus() {
        return AvailabilityPoller.getInstance().getStatus();
    }

    /**
     * This function adds a listener for SOS Availability updates.
     *
     * @param listener The particular listener instance to receive polling updates.
     */
    public static void addListener(Listener listener) {
        // Availability listeners are held by the poller, so Sos.clearListeners and the Sos
        // listener sets do not affect them.
        AvailabilityPoller.getInstance().addListener(listener);
    }

    /**
     * This function removes a listener for SOS Availability updates.
     *
     * @param listener The particular listener instance that can receive polling updates.
     */
    public static void removeListener(Listener listener) {
        AvailabilityPoller.getInstance().removeListener(listener);
    }
}
