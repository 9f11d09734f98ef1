/*
 * Stand-in for service-common's connectivity utilities (not served by any registry): the mobile
 * radio's generation, from Android's network subtype.
 */
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.telephony.TelephonyManager;

public enum RadioType {
    NONE("none"),
    GPRS("2G"),
    UMTS("3G"),
    LTE("4G"),
    UNKNOWN("unknown");

    private final String mRadioName;

    RadioType(String radioName) {
        mRadioName = radioName;
    }

    public String getRadioName() {
        return mRadioName;
    }

    static RadioType fromSubtype(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return GPRS;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return UMTS;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return LTE;
            default:
                return UNKNOWN;
        }
    }
}
