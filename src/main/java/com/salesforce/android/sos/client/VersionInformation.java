package com.salesforce.android.sos.client;

/**
 * The versions sent with a session request: the SDK's, the app's and the device's.
 */
public class VersionInformation {
    private final String mSdkVersion;
    private final String mAppVersion;
    private final String mDeviceInfo;

    public VersionInformation(String sdkVersion, String appVersion, String deviceInfo) {
        mSdkVersion = sdkVersion;
        mAppVersion = appVersion;
        mDeviceInfo = deviceInfo;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }
}
