/*
 * Supplies the Container that holds the session's views, built from the context, scaling,
 * configuration and camera check it needs.
 */
package com.salesforce.android.sos.container;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.screen.ScaleManager;

import javax.inject.Singleton;

/**
 * Provides the session's container of views.
 */
public class ContainerModule {

    /**
     * Marked single, so a component honoring the scope hands the same container to every user,
     * such as ContainerManager.
     */
    @Singleton
    Container provideBaseContainer(Context context, ScaleManager scaleManager, SosConfiguration configuration,
                                   CameraValidator cameraValidator) {
        return new Container(context, scaleManager, configuration, cameraValidator);
    }
}
