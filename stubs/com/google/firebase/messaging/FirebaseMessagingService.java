// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (firebase-messaging 17.x): a started service that hands each intent's extras to
// onMessageReceived as a RemoteMessage, and a "token" extra alone to onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.size() == 1 && extras.getString("token") != null) {
            onNewToken(extras.getString("token"));
        } else if (extras != null) {
            onMessageReceived(new RemoteMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
