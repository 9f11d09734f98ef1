/*
 * Collects feed and login analytics events, stores them in the database in bursts, and later
 * uploads stored events to the feed endpoint. Each track method builds an ActionData with a
 * formatted timestamp and key-value params and pushes it into actionSubject. The subject releases
 * a list once no event has arrived for 2 seconds, and persistActions writes that list on the io
 * scheduler, but only while storeDataOn is true. sendPendingActions groups the records it obtains
 * from the realm, sends each group as one request, and deletes a group on the main thread only
 * when its request succeeds, so failed groups stay stored.
 */
package com.solletor.core

import rx.schedulers.Schedulers
import com.solletor.model.analytics.ActionData
import com.solletor.model.analytics.ActionDataParam
import com.solletor.network.endpoint.ActionDataDto
import com.solletor.network.endpoint.FeedEndpoint
import com.solletor.util.PreferencesStore
import com.solletor.util.RealTimeConfig

import io.realm.Realm
import io.realm.RealmList

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import rx.functions.Action1
import unnamed.BaseApplication
import rx.subjects.PublishSubject
import unnamed.RealmManager
import rx.android.schedulers.AndroidSchedulers
import unnamed.batch

@Singleton
class FeedAnalyticsTracker @Inject
constructor(
        private val preferences: PreferencesStore,
        private val feedEndpoint: FeedEndpoint,
        realTimeConfig: RealTimeConfig,
        private val database: RealmManager
) {

    companion object {
        /**
         * Passed to batch as the group size for each upload request.
         */
        private const val SERVER_BATCH_SIZE = 10
        private const val CATEGORY_FEED = "feed"
        private const val CATEGORY_GENERAL = "general"
        private const val TYPE_CLICKED = "clicked"
        private const val TYPE_VIEWED = "viewed"
        private const val TYPE_CTA = "cta"
        private const val TYPE_REFRESH = "refresh"
        private const val TYPE_LOGIN = "login"
        private const val TYPE_VIEWED_TIME = "viewed_time"
        private const val PARAM_PLATFORM = "platform"
        private const val PARAM_FEED_ID = "feed_id"
        private const val PARAM_INSIGHT = "insight"
        private const val PARAM_FEED_LOCATION = "feed_location"
        private const val PARAM_PHONE_NUMBER = "phone_number"
        private const val PARAM_ARTICLE_VIEW_TIME = "article_view_time"

        /**
         * Error callback for every upload request; a failed group is only logged here and not
         * retried.
         */
        private object FailureLogger : Action1<Throwable> {
            override fun call(throwable: Throwable) {
                Timber.e(throwable, "Failed sending feed actions")
            }
        }
    }

    // Written by the config subscription and read on the io thread in persistActions; it starts
    // false and is never true in debug builds, so any list flushed before the first config
    // arrives, or while the config disables storage, is dropped.
    private var storeDataOn: Boolean = false
    private val actionSubject = PublishSubject.create<ActionData>()

    init {
        realTimeConfig.observeConfig().subscribe { config ->
            storeDataOn = config.storeDataOn && !BaseApplication.isDebug()
        }
        // The debounced stream is the buffer boundary: for example, five events 500 ms apart
        // become one list, emitted about 2000 ms after the fifth.
        actionSubject.buffer(actionSubject.debounce(2000L, TimeUnit.MILLISECONDS))
                .observeOn(Schedulers.io())
                .subscribe { this.persistActions(it) }
    }

    // Every track method starts with this check, so while the database is closed the event is
    // dropped rather than queued.
    fun trackInsightClicked(itemId: String, insightName: String, feedLocation: Int) {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_FEED_ID, itemId))
        params.add(ActionDataParam(PARAM_INSIGHT, insightName))
        params.add(ActionDataParam(PARAM_FEED_LOCATION, feedLocation.toString()))
        // The timestamp is the current time in ActionData's shared format; feedLocation is stored
        // as its decimal string, for example 3 becomes "3".
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_FEED, TYPE_CLICKED, params)
        actionSubject.onNext(actionData)
    }

    fun trackInsightViewed(itemId: String, insightName: String, feedLocation: Int) {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_FEED_ID, itemId))
        params.add(ActionDataParam(PARAM_INSIGHT, insightName))
        params.add(ActionDataParam(PARAM_FEED_LOCATION, feedLocation.toString()))
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_FEED, TYPE_VIEWED, params)
        actionSubject.onNext(actionData)
    }

    fun trackInsightCta(itemId: String, insightName: String, feedLocation: Int) {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_FEED_ID, itemId))
        params.add(ActionDataParam(PARAM_INSIGHT, insightName))
        params.add(ActionDataParam(PARAM_FEED_LOCATION, feedLocation.toString()))
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_FEED, TYPE_CTA, params)
        actionSubject.onNext(actionData)
    }

    // Login and refresh events use the general category and carry the phone number from
    // preferences instead of feed item details.
    fun trackLogin() {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_PHONE_NUMBER, preferences.phoneNumber))
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_GENERAL, TYPE_LOGIN, params)
        actionSubject.onNext(actionData)
    }

    fun trackRefresh() {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_PHONE_NUMBER, preferences.phoneNumber))
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_GENERAL, TYPE_REFRESH, params)
        actionSubject.onNext(actionData)
    }

    // viewTime is stored exactly as given; this is the only event with a fifth parameter.
    fun trackArticleViewTime(viewTime: String, itemId: String, insightName: String, feedLocation: Int) {
        if (!isDatabaseOpen()) return
        val params = RealmList<ActionDataParam>()
        params.add(ActionDataParam(PARAM_PLATFORM, "android"))
        params.add(ActionDataParam(PARAM_FEED_ID, itemId))
        params.add(ActionDataParam(PARAM_INSIGHT, insightName))
        params.add(ActionDataParam(PARAM_FEED_LOCATION, feedLocation.toString()))
        params.add(ActionDataParam(PARAM_ARTICLE_VIEW_TIME, viewTime))
        val actionData = ActionData(ActionData.ACTION_DATA_DATE_FORMAT.format(System.currentTimeMillis()),
                CATEGORY_FEED, TYPE_VIEWED_TIME, params)
        actionSubject.onNext(actionData)
    }

    fun sendPendingActions() {
        if (!isDatabaseOpen()) return
        val realm = database.realm

        val unsentActions = realm.b(ActionData::class.java).d()
        if (!unsentActions.isEmpty()) {
            for (batch in unsentActions.batch(SERVER_BATCH_SIZE)) {
                val actionsToSend = ArrayList<ActionDataDto>()
                for (data in batch) {
                    // Params become a map, so if a record held the same key twice, the later value
                    // would replace the earlier one.
                    val paramsMap = HashMap<String, String>()
                    for (param in data.params) {
                        paramsMap.put(param.key, param.value)
                    }
                    actionsToSend.add(ActionDataDto(
                            data.timestamp,
                            data.category,
                            data.type,
                            paramsMap))
                }

                // Each group's request starts right away without waiting for earlier groups;
                // results are observed on the main thread, where the deleter works with the realm
                // fetched above.
                feedEndpoint.sendActionsData(actionsToSend)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SentActionsDeleter(realm, batch), FailureLogger)
            }
        }
    }

    // Runs on an io scheduler thread with each list released by the debounce; when storage is off
    // the list is discarded.
    private fun persistActions(actions: List<ActionData>) {
        if (!storeDataOn) return
        val realm = database.realm
        realm.a()
        realm.a(actions)
        realm.e()
    }

    private fun isDatabaseOpen(): Boolean {
        return database.isOpen()
    }

    // Holds exactly one group, so a success deletes only the records that group's request carried;
    // the deletion runs inside a Realm.Transaction passed to the realm.
    private class SentActionsDeleter internal constructor(private val realm: Realm, private val actions: List<ActionData>) : Action1<Void> {

        override fun call(aVoid: Void?) {
            realm.a(Realm.Transaction { actions.forEach { it.deleteFromRealm() } })
        }
    }
}
