package com.salesforce.android.sos.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.salesforce.android.sos.BuildConfig;
import com.salesforce.android.sos.client.VersionInformation;

/**
 * The service that runs an SOS session while the app's activities come and go.
 */
public class SosService extends Service implements Injector {

    /**
     * The session's component; null until the service has built it.
     */
    private ServiceComponent mServiceComponent;

    @Override
    public ServiceComponent getServiceComponent() {
        return mServiceComponent;
    }

    /**
     * The SDK's version, the app's version name and the device (maker, model and Android release).
     */
    public VersionInformation getVersionInfo() {
        String appVersion;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = null;
        }
        String device = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
        return new VersionInformation(BuildConfig.VERSION_NAME, appVersion, device);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
