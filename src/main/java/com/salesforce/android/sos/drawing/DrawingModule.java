package com.salesforce.android.sos.drawing;

import android.graphics.Path;

/**
 * Provides the path the agent's drawing is kept in.
 */
public class DrawingModule {

    Path providesPath() {
        return new Path();
    }
}
