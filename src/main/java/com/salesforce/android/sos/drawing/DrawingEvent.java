package com.salesforce.android.sos.drawing;

/**
 * Bus events about the agent's drawing on the device.
 */
public class DrawingEvent {

    private DrawingEvent() {
    }

    /**
     * The agent cleared everything drawn so far.
     */
    public static class Clear {
    }
}
