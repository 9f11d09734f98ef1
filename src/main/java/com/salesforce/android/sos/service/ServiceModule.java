/*
 * Supplies the objects that the service's Dagger graph needs. The constructor takes the service,
 * options and configuration, and the module hands them back unchanged. Context, Injector and
 * SosService all resolve to that one service object. The other methods build platform objects,
 * several of them from that context, so they rely on the service being a live Context.
 */
package com.salesforce.android.sos.service;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.provider.opentok.OTProvider;

import javax.inject.Named;
import javax.inject.Singleton;


public class ServiceModule  {
    private SosService mSosService;
    private SosOptions mOptions;
    private SosConfiguration mConfiguration;

    public ServiceModule(SosService service, SosOptions options, SosConfiguration configuration) {
        mSosService = service;
        mOptions = options;
        mConfiguration = configuration;
    }

    @Singleton
    AVProvider provideAVProvider() {
        return new OTProvider();
    }

    @Singleton
    EventBus provideBus() {
        // The bus neither posts a NoSubscriberEvent nor logs when an event has no subscriber, so
        // such events are dropped silently.
        EventBusBuilder builder = EventBus.builder();
        builder.sendNoSubscriberEvent(false);
        builder.logNoSubscriberMessages(false);
        return builder.build();
    }

    SosConfiguration provideConfiguration() {
        return mConfiguration;
    }

    Context provideContext() {
        return mSosService;
    }

    @Named("deviceSdkVersion")
    int provideDeviceSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    Handler provideHandler() {
        // The no-argument Handler binds to the Looper of the calling thread, so this must run on a
        // thread that has one, such as the main thread.
        return new Handler();
    }

    Injector provideInjector() {
        return mSosService;
    }

    NotificationManager provideNotificationManager(Context context) {
        return SalesforceNotificationManager.from(context);
    }

    SosOptions provideOptions() {
        return mOptions;
    }

    SosService provideService() {
        return mSosService;
    }

    SharedPreferences provideSharedPreferences(Context context) {
        // Android returns the same SharedPreferences object for the same name within a process, so
        // every caller shares the private sos_state file.
        return context.getSharedPreferences("sos_state", Context.MODE_PRIVATE);
    }

    Typeface provideTypeface(Context context, SosConfiguration configuration) {
        // A null asset path falls back to the system default typeface. Otherwise the font is
        // loaded from that path in the app's assets.
        if(configuration.getAssetTtf() == null) {
            return Typeface.DEFAULT;
        } else {
            return Typeface.createFromAsset(context.getAssets(), configuration.getAssetTtf());
        }
    }

    VersionInformation provideVersionInfo() {
        return mSosService.getVersionInfo();
    }

    WindowManager provideWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Singleton
    Resources providesResources(Context context){
        return context.getResources();
    }
}
