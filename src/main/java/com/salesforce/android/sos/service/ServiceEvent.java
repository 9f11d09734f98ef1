package com.salesforce.android.sos.service;

/**
 * Bus events of the session's service.
 */
public class ServiceEvent {

    private ServiceEvent() {
    }

    /**
     * The service was asked to end the session.
     */
    public static class Ending {
    }
}
