/*
 * Stand-in for service-common's spatial utilities (not served by any registry): which way the
 * screen is held.
 */
package com.salesforce.android.service.common.utilities.spatial;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
