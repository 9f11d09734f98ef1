/*
 * Stand-in for service-common's connectivity utilities (not served by any registry): whether the
 * device has a network.
 */
package com.salesforce.android.service.common.utilities.internal.connectivity;

public enum ConnectivityState {
    UNKNOWN,
    CONNECTED,
    DISCONNECTED
}
