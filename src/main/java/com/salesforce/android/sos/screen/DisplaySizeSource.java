package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.util.Size;

/**
 * Gives the size of the device's display in its current orientation.
 */
public interface DisplaySizeSource {

    Size getDisplaySize();
}
