package com.salesforce.android.sos.api;

/**
 * Hears the share type change and screen sharing turn on and off.
 */
public interface SosShareTypeListener {

    void onShareTypeChange(SosShareType shareType);

    void onScreenSharingToggled(boolean enabled);
}
