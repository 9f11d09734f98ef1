/*
 * Turns a push payload Bundle into an Android Notification, but only when its "push_type" entry
 * equals "approval"; a missing or different type is logged and yields null. formatNotification
 * checks the type, has formatNewApprovalNotification fill a NotificationCompat builder from the
 * "body" and "details" entries, then attaches a tap intent that opens the caller-given Activity
 * class with the type as an extra and ACTION_NEW_APPROVAL as its action.
 */
package com.ts.policy_sdk.internal.gcm;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ts.common.api.ui.NotificationFormatter;
import com.ts.common.internal.core.logger.Log;
import com.ts.sdk.R;

/**
 * Class responsible for generating notifications for new approval. See {@link NotificationFormatter} for further info
 * on formatting notifications.
 */
public class ApprovalsNotificationFormatter implements NotificationFormatter {
    /**
     * Tag used for logging
     */
    private static final String TAG = ApprovalsNotificationFormatter.class.getCanonicalName();

    /**
     * Tag for notification title
     */
    private static final String NOTIFICATION_TITLE_TAG = "body";

    /**
     * Tag for notification type
     */
    private static final String NOTIFICATION_TYPE_TAG = "push_type";

    /**
     * Tag for notification details
     */
    private static final String NOTIFICATION_DETAILS_TAG = "details";

    /**
     * Value of new approval type notification
     */
    private static final String NOTIFICATION_NEW_APPROVAL_TYPE = "approval";

    /**
     * Method used for formatting notification for new approval.
     */
    private NotificationCompat.Builder formatNewApprovalNotification(Bundle bundle, Context context) {
        // The "body" entry becomes the title and is set whether or not it is present; only the
        // "details" entry gets a null check below.
        String msg = bundle.getString(NOTIFICATION_TITLE_TAG);
        String details = bundle.getString(NOTIFICATION_DETAILS_TAG);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setSmallIcon(R.drawable.ic_ts_company_icon);
        notificationBuilder.setContentTitle(msg);
        notificationBuilder.setAutoCancel(true);
        // 1 is NotificationCompat.PRIORITY_HIGH, one level above the default of 0.
        notificationBuilder.setPriority(1);
        if (details != null) {
            notificationBuilder.setContentText(details);
        }
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        return notificationBuilder;
    }

    @Override
    public Notification formatNotification(Bundle bundle, Context context, Class<? extends Activity> type) {
        // Reading the type first means a payload without "push_type" builds nothing, not even the
        // builder.
        String notificationType = bundle.getString(NOTIFICATION_TYPE_TAG);
        if (notificationType == null) {
            Log.e(TAG, "failed to parse notification type");
            return null;
        }
        switch (notificationType) {
            case NOTIFICATION_NEW_APPROVAL_TYPE:
                NotificationCompat.Builder notificationBuilder = formatNewApprovalNotification(bundle, context);
                if (notificationBuilder == null) {
                    Log.e(TAG, "failed to build notification");
                    return null;
                }
                Intent nextActivity;
                nextActivity = new Intent(context, type);
                nextActivity.putExtra(NOTIFICATION_TYPE_TAG, NOTIFICATION_NEW_APPROVAL_TYPE);
                nextActivity.setAction(ACTION_NEW_APPROVAL);
                // Request code 0 with FLAG_UPDATE_CURRENT means each approval notification matches
                // the same PendingIntent, since action and target class are the same for a given
                // Activity type; the existing one is reused with its extras replaced instead of a
                // new one being created.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, nextActivity, PendingIntent.FLAG_UPDATE_CURRENT));
                return notificationBuilder.build();
            default:
                Log.e(TAG, "Unknown notification type " + notificationType);
                return null;
        }
    }
}
