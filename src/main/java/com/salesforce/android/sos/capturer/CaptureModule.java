package com.salesforce.android.sos.capturer;

import javax.inject.Singleton;

/**
 * Provides the capture pipeline's parts to the service component.
 */
public class CaptureModule {

    /**
     * The share type manager is what tells the rest of the session what is shared.
     */
    @Singleton
    ShareType provideShareType(ShareTypeManager shareTypeManager) {
        return shareTypeManager;
    }
}
