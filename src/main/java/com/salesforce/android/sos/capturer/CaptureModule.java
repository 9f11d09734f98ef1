package com.salesforce.android.sos.capturer;

import android.content.Context;

import com.salesforce.android.sos.camera.PreviewSurface;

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

    /**
     * The camera's preview surface, made in the service's context.
     */
    @Singleton
    PreviewSurface providePreviewSurface(Context context) {
        return new PreviewSurface(context);
    }
}
