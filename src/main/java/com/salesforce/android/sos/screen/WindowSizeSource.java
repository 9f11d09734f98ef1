package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

/**
 * Gives the size of the app's visible window and where it sits on the display.
 */
public interface WindowSizeSource {

    Size getWindowSize();

    int getTopOffset();

    int getLeftOffset();
}
