/*
 * Stand-in for service-common's connectivity utilities (not served by any registry): the network
 * the device is on, read from Android's ConnectivityManager.
 */
package com.salesforce.android.service.common.utilities.internal.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionInfo {

    private final Technology mTechnology;
    private final RadioType mRadioType;
    private final boolean mConnected;

    ConnectionInfo(Technology technology, RadioType radioType, boolean connected) {
        mTechnology = technology;
        mRadioType = radioType;
        mConnected = connected;
    }

    @SuppressWarnings("deprecation")
    static ConnectionInfo of(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return new ConnectionInfo(Technology.NONE, RadioType.NONE, false);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return new ConnectionInfo(Technology.WIFI, RadioType.NONE, info.isConnected());
            case ConnectivityManager.TYPE_MOBILE:
                return new ConnectionInfo(Technology.MOBILE, RadioType.fromSubtype(info.getSubtype()), info.isConnected());
            default:
                return new ConnectionInfo(Technology.OTHER, RadioType.NONE, info.isConnected());
        }
    }

    public Technology getTechnology() {
        return mTechnology;
    }

    public RadioType getRadioType() {
        return mRadioType;
    }

    public boolean isConnected() {
        return mConnected;
    }
}
