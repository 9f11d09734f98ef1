/*
 * Stand-in for the Salesforce service-common library (not served by any registry): the
 * notification manager over the system's NotificationManager.
 */
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;
import android.content.Context;

public class SalesforceNotificationManager implements NotificationManager {

    private final android.app.NotificationManager mSystemManager;

    private SalesforceNotificationManager(android.app.NotificationManager systemManager) {
        mSystemManager = systemManager;
    }

    public static NotificationManager from(Context context) {
        return new SalesforceNotificationManager(
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Override
    public void notify(int id, Notification notification) {
        mSystemManager.notify(id, notification);
    }

    @Override
    public void cancel(int id) {
        mSystemManager.cancel(id);
    }
}
