/*
 * Acts as a Component: setup posts an ongoing notification under a fixed id through the injected
 * NotificationManager, and teardown cancels that same id, so the two calls pair up. The
 * notification's title is the app's label, and tapping it opens the package's launch activity when
 * one exists.
 */
package com.salesforce.android.sos.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows an ongoing notification while the session's service runs (tapping it brings the app
 * back), and takes it away when the service stops.
 */
@Singleton
public class ServiceNotificationManager implements Component {

    /**
     * The one id shared by notify and cancel; teardown removes only the notification posted under
     * it.
     */
    static final int NOTIFICATION_ID = 0x505;

    @Inject SosService mService;
    @Inject EventBus mBus;
    @Inject NotificationManager mNotificationManager;

    @Inject
    ServiceNotificationManager() {
    }

    @Override
    public void setup() {
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification is then posted with no tap action.
        Intent launch = mService.getPackageManager().getLaunchIntentForPackage(mService.getPackageName());
        Notification.Builder builder = new Notification.Builder(mService)
                .setSmallIcon(android.R.drawable.ic_menu_call)
                .setContentTitle(mService.getApplicationInfo().loadLabel(mService.getPackageManager()))
                .setOngoing(true);
        if (launch != null) {
            // Request code 0 with the same launch intent resolves to the same PendingIntent on
            // each setup; FLAG_IMMUTABLE prevents the sender from changing it.
            builder.setContentIntent(PendingIntent.getActivity(mService, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void teardown() {
        mNotificationManager.cancel(NOTIFICATION_ID);
    }
}
