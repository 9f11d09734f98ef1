/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is wrapped in LdbPushMessage
 * and passed to the injected PepperNotifier for display. Each new registration token is handed to
 * FirebaseTokenProvider. Both callbacks inject dependencies themselves before using the fields.
 */
package com.solletor.service

import android.text.TextUtils
import com.solletor.core.DigitalApplication
import com.solletor.model.push.LdbPushMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import timber.log.Timber
import unnamed.FirebaseTokenProvider
import unnamed.PepperNotifier

class PepperFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var pepperNotificationManager: PepperNotifier
    @Inject lateinit var tokenManager: FirebaseTokenProvider

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived, remoteMessage: $remoteMessage")
        // Injection runs at the start of each callback so the lateinit fields are set before use.
        // Reading them earlier would throw UninitializedPropertyAccessException.
        DigitalApplication.getAppComponent(this).inject(this)

        val message = LdbPushMessage(remoteMessage)
        // TextUtils.isEmpty counts null or zero length as empty. A message is dropped only when
        // both title and body are empty. If just one is empty, it is logged and still shown.
        if (TextUtils.isEmpty(message.title) && TextUtils.isEmpty(message.body)) {
            Timber.e("Empty notification from remote both message and title.")
            return
        } else if (TextUtils.isEmpty(message.title) || TextUtils.isEmpty(message.body)) {
            Timber.e("Empty notification title or message from remote. title: ${message.title}, body: ${message.body}")
        }

        pepperNotificationManager.showPushNotification(message)
    }

    override fun onNewToken(token: String) {
        Timber.d("onNewToken, token: $token")
        // This callback repeats the injection because it can run without onMessageReceived having
        // been called.
        DigitalApplication.getAppComponent(this).inject(this)
        tokenManager.publishToken(token)
    }

}
