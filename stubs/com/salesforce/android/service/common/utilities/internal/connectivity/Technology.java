/*
 * Stand-in for service-common's connectivity utilities (not served by any registry): the kind of
 * network the device is on.
 */
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum Technology {
    NONE,
    WIFI,
    MOBILE,
    OTHER
}
