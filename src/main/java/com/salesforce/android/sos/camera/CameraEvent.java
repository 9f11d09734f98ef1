package com.salesforce.android.sos.camera;

/**
 * Bus events of the shared camera.
 */
public class CameraEvent {

    private CameraEvent() {
    }

    /** The camera preview is running. */
    public static class PreviewStarted {
    }

    /** The camera preview could not start. */
    public static class PreviewFailed {
    }

    /** The user switched between the front and the back camera. */
    public static class CameraSwap {
    }

    /** The user pressed back while the camera was shared. */
    public static class BackButtonPressed {
    }
}
