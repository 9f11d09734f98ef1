/*
 * Sends the device's FCM token to the server and reads or replaces push notification preferences
 * there. Each call goes through the service built from NetworkConfig and is subscribed on the io
 * scheduler. Preferences travel as a list of PushSettingsItem in both directions. Callers of
 * updatePushSettings supply them as a map from String to Boolean instead.
 */
package com.solletor.network.endpoint

import retrofit2.http.Body
import retrofit2.http.GET
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationEndpoint @Inject constructor(adapter : NetworkConfig){
    private val service = adapter.createService(NotificationService::class.java)

    fun updateFcmToken(token : String) : Observable<Void>{
        return service.updateFCMToken(UpdateFCMTokenRequest(token)).subscribeOn(Schedulers.io())
    }

    fun updatePushSettings(pushSettings : MutableMap<String,Boolean>) :Observable<Void>{
        // Converts each map entry into one PushSettingsItem in the map's iteration order. An empty
        // map sends an empty list.
        var pushSettingsItem = arrayListOf<PushSettingsItem>()
        pushSettings.forEach({(key,value)->
            pushSettingsItem.add(PushSettingsItem(key,value))
        })
        return service.updatePushSettings(pushSettingsItem).subscribeOn(Schedulers.io())
    }

    fun getPushSettings(): Observable<MutableList<PushSettingsItem>> {
        return service.getPushSettings().subscribeOn(Schedulers.io())
    }

    interface NotificationService{

        @POST("/user/notifications")
        fun updateFCMToken(@Body body : UpdateFCMTokenRequest) : Observable<Void>

        @POST("/user/notifications/preferences")
        fun updatePushSettings(@Body body : ArrayList<PushSettingsItem>) : Observable<Void>

        @GET("/user/notifications/preferences")
        fun getPushSettings(): Observable<MutableList<PushSettingsItem>>

    }
}
