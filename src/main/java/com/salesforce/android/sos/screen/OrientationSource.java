package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.client.Meta;

/**
 * Gives the device's current orientation, as the meta's viewport reports it.
 */
public interface OrientationSource {

    Meta.Viewport.Orientation getOrientation();

    boolean isLandscape();
}
