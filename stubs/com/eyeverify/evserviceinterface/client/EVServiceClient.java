// Stand-in for the EyeVerify service interface (com.eyeverify.evserviceinterface), a vendor SDK
// that no registry serves. There is no eyeprint engine on this device: the client connects, and
// its compliance check reports the device as unsupported, so eyeprint authentication is not
// available.
package com.eyeverify.evserviceinterface.client;

import android.content.Context;

import com.eyeverify.evserviceinterface.constants.EVError;

import java.util.Set;

public class EVServiceClient {
    private final EVServiceListener mListener;
    private boolean mConnected;
    private String mLicense;

    public EVServiceClient(EVServiceListener listener) {
        mListener = listener;
    }

    public void connect(String packageName, Context context, Object options) {
        mConnected = true;
        mListener.onServiceAvailable();
    }

    public void disconnect() {
        if (!mConnected) {
            throw new IllegalStateException("not connected");
        }
        mConnected = false;
    }

    public void setLicenseCertificate(String license) {
        mLicense = license;
    }

    public void checkCompliance(String reason, Set<EVError> errors) {
        if (!mConnected) {
            throw new IllegalStateException("not connected");
        }
        errors.add(mLicense == null ? EVError.EVInvalidLicenseError : EVError.EVUnsupportedDeviceError);
    }
}
