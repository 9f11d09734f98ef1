/*
 * Stand-in for service-common's device utilities (not served by any registry): the device's
 * maker and model, its Android release, and the app's name and version from the package manager.
 */
package com.salesforce.android.service.common.utilities.internal.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class DeviceInfoLoader {

    public static class Builder {
        private Context mContext;

        public Builder with(Context context) {
            mContext = context;
            return this;
        }

        public DeviceInfoLoader build() {
            return new DeviceInfoLoader(mContext.getApplicationContext());
        }
    }

    private final Context mContext;

    DeviceInfoLoader(Context context) {
        mContext = context;
    }

    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getDeviceOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public String getAppName() {
        ApplicationInfo info = mContext.getApplicationInfo();
        CharSequence label = info == null ? null : mContext.getPackageManager().getApplicationLabel(info);
        return label == null ? mContext.getPackageName() : label.toString();
    }

    public String getAppVersion() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
