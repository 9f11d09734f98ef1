/*
 * Turns an Android Context into platform service objects. Most methods look a service up by its
 * Context constant and cast the result. The account manager, content resolver and package manager
 * come from their own accessors, and the SMS manager needs no context at all. No method keeps any
 * state, so every call asks the platform afresh.
 */
package com.ts.common.internal.di.modules;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

public class SystemServiceModule {

    AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    ConnectivityManager provideConnectivityManager(Context context) {
        String connectivityManagerService = Context.CONNECTIVITY_SERVICE;
        // getSystemService can return null when the named service is absent; the cast passes null
        // through, and the calling factory then rejects it.
        return (ConnectivityManager) context.getSystemService(connectivityManagerService);
    }

    ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    /**
     * Takes the default SMS manager instead of reading from a Context, which is why its factory
     * holds only the module.
     */
    SmsManager getSMSManager(){
        return SmsManager.getDefault();
    }

    TelephonyManager provideTelephonyManager(Context context) {
        String telephonyService = Context.TELEPHONY_SERVICE;
        return (TelephonyManager) context.getSystemService(telephonyService);
    }

    Vibrator getVibrator(Context context) {
        String name = Context.VIBRATOR_SERVICE;
        return (Vibrator) context.getSystemService(name);
    }

    WifiManager provideWifiManager(Context context) {
        String name = Context.WIFI_SERVICE;
        return (WifiManager) context.getSystemService(name);
    }
}
