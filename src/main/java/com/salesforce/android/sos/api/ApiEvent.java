/*
 * Groups the small immutable event types that travel on the bus for the app's requests: ending the
 * session, turning audio, camera, screen sharing or pause on or off, and moving to a new position.
 * Each toggle event carries only the requested on/off value, fixed at construction, so a handler
 * reads the wanted state rather than flipping its own. The outer class holds no state and only
 * gives the event types a shared name.
 */
package com.salesforce.android.sos.api;

import com.salesforce.android.sos.util.Coordinate;

/**
 * Bus events for the requests that the app makes through Sos.
 */
public class ApiEvent {

    /**
     * Private so ApiEvent itself is never created; only its nested classes serve as events.
     */
    private ApiEvent() {
    }

    /**
     * Carries no data; its type alone is the request to end the session.
     */
    public static class EndSession {
    }

    public static class AudioToggled {
        private final boolean mAudioEnabled;

        public AudioToggled(boolean audioEnabled) {
            mAudioEnabled = audioEnabled;
        }

        public boolean isAudioEnabled() {
            return mAudioEnabled;
        }
    }

    public static class CameraToggled {
        private final boolean mCameraEnabled;

        public CameraToggled(boolean cameraEnabled) {
            mCameraEnabled = cameraEnabled;
        }

        public boolean isCameraEnabled() {
            return mCameraEnabled;
        }
    }

    public static class PositionChange {
        private final Coordinate mPosition;

        /**
         * The Coordinate reference is stored as passed, with no null check.
         */
        public PositionChange(Coordinate position) {
            mPosition = position;
        }

        public Coordinate getPosition() {
            return mPosition;
        }
    }

    public static class ScreenSharingToggled {
        private final boolean mScreenSharingEnabled;

        public ScreenSharingToggled(boolean screenSharingEnabled) {
            mScreenSharingEnabled = screenSharingEnabled;
        }

        public boolean isScreenSharingEnabled() {
            return mScreenSharingEnabled;
        }
    }

    public static class SessionPauseToggled {
        private final boolean mSessionPaused;

        public SessionPauseToggled(boolean sessionPaused) {
            mSessionPaused = sessionPaused;
        }

        public boolean isSessionPaused() {
            return mSessionPaused;
        }
    }
}
