/*
 * Fills this collector's section of an Information with facts about the device and the app in one
 * synchronous pass. Build, locale and time-zone values are written first, outside any guard. The
 * system-service reads come next inside one try block, so an exception there stops the remaining
 * fields but keeps those already written. The Android ID is stored only after hashing with
 * Utils.nhash. The callback and hints are not used.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ts.common.api.core.collection.Information;
import com.ts.common.api.core.encryption.HwSecurity;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Reports the device model, OS, locale, network and hardware key support under "device_details".
 * Identifiers are stored only as hashes.
 */
public class DeviceDetailsCollector extends CollectorBase {
    private static final String TAG = DeviceDetailsCollector.class.getName();

    private final Context mContext;
    private final TelephonyManager mTelephonyManager;
    private final WifiManager mWifiManager;
    private final ContentResolver mContentResolver;
    private final ConnectivityManager mConnectivityManager;
    private final PackageManager mPackageManager;
    private final HwSecurity mHwSecurity;

    @Inject
    public DeviceDetailsCollector(Context context, TelephonyManager telephonyManager, WifiManager wifiManager,
                                  ContentResolver contentResolver, ConnectivityManager connectivityManager,
                                  PackageManager packageManager, HwSecurity hwSecurity) {
        mContext = context;
        mTelephonyManager = telephonyManager;
        mWifiManager = wifiManager;
        mContentResolver = contentResolver;
        mConnectivityManager = connectivityManager;
        mPackageManager = packageManager;
        mHwSecurity = hwSecurity;
    }

    @Override
    public String getID() {
        return "device_details";
    }

    @Override
    public boolean update(Information information, CollectorCallback callback, Map<String, Object> hints) {
        // Every field goes under the same section name that getID() returns, so they all land
        // together in the Information.
        String id = getID();
        information.put(id, "os_type", "Android");
        information.put(id, "os_version", Build.VERSION.RELEASE);
        information.put(id, "sdk_version", Build.VERSION.SDK_INT);
        information.putIfNotNullOrEmpty(id, "manufacturer", Build.MANUFACTURER);
        information.putIfNotNullOrEmpty(id, "model", Build.MODEL);
        information.put(id, "locale", Locale.getDefault().toString());
        information.put(id, "tz", TimeZone.getDefault().getID());
        try {
            // ANDROID_ID is passed through Utils.nhash before it is stored, so this collector
            // never writes the raw value.
            String androidId = Settings.Secure.getString(mContentResolver, Settings.Secure.ANDROID_ID);
            information.putIfNotNullOrEmpty(id, "device_id", Utils.nhash(androidId));
            // Each injected manager is checked for null, and a missing one only leaves out its own
            // field without stopping the rest.
            if (mTelephonyManager != null) {
                information.putIfNotNullOrEmpty(id, "operator", mTelephonyManager.getNetworkOperatorName());
            }
            if (mConnectivityManager != null) {
                NetworkInfo network = mConnectivityManager.getActiveNetworkInfo();
                // With no active network the field is written as "none" instead of being left out.
                information.put(id, "connection", network != null ? network.getTypeName() : "none");
            }
            if (mWifiManager != null) {
                information.put(id, "wifi_enabled", mWifiManager.isWifiEnabled());
            }
            // Written as false when there is no PackageManager, so this field is present whenever
            // this line is reached.
            information.put(id, "has_fingerprint_sensor",
                    mPackageManager != null && mPackageManager.hasSystemFeature("android.hardware.fingerprint"));
            // With no HwSecurity object the value passed is null, which leaves the field for
            // putIfNotNullOrEmpty to handle.
            information.putIfNotNullOrEmpty(id, "hw_security", mHwSecurity != null ? mHwSecurity.hasHWSecurity() : null);
            information.put(id, "application", mContext.getPackageName());
        } catch (Exception e) {
            Log.d(TAG, "Exception caught: " + e.getMessage(), e);
        }
        // All work is done synchronously, and returning true tells the executor not to wait for
        // the callback.
        return true;
    }

    @Override
    public String toString() {
        return DeviceDetailsCollector.class.getName();
    }
}
