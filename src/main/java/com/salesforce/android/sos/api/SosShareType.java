package com.salesforce.android.sos.api;

/**
 * What the user shares with the agent: the screen or one of the cameras.
 */
public enum SosShareType {
    ScreenSharing,
    FrontFacingCamera,
    BackFacingCamera;

    public boolean isCamera() {
        return this != ScreenSharing;
    }
}
