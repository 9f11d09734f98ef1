/*
 * Drives the in-app browser screen. applyArguments stores the URL, feed data and JavaScript data,
 * and attachView then sets up the web view and loads that URL. startTimer and stopTimer add up
 * visible time, which detachView reports for the article. injectJavaScript builds a script call
 * from the stored data, and loadUrl, saveState and restoreState keep the current URL across
 * navigation and recreation.
 */
package com.solletor.fragment.inAppBrowser

import android.os.Bundle
import android.text.TextUtils
import com.solletor.analytics.FeedEvent
import com.solletor.analytics.FeedEventFactory
import com.solletor.core.FeedAnalyticsTracker
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.InAppBrowserArguments
import com.solletor.util.buildJavaScriptCall
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AnalyticsManager

class InAppBrowserPresenter @Inject constructor(
        private val actionDataHelper: FeedAnalyticsTracker,
        private val analytics: AnalyticsManager
) : StatefulPresenter<InAppBrowserView>() {

    /**
     * Start of the current visible interval, in epoch milliseconds, set by startTimer.
     */
    private var startTime: Long = 0L
    /**
     * Running total of all intervals closed by stopTimer; nothing resets it, so it spans every
     * start/stop pair for this presenter.
     */
    private var elapsedTime: Long = 0L
    private val urlKey = "CURRENT_URL"

    /**
     * Current page URL; being lateinit, reading it in attachView, shareArticle or saveState throws
     * unless applyArguments, restoreState or loadUrl has set it first.
     */
    lateinit var inAppBrowserUpdatedUrl: String

    private var feedData: InAppBrowserFeedData? = null
    private var javaScriptData: InAppBrowserJavaScriptData? = null

    override fun detachView() {
        // send analytics about article read
        feedData?.let {
            // View time is reported only when both itemId and insightName are non-empty, and it
            // counts only intervals already closed by stopTimer.
            if (!TextUtils.isEmpty(it.itemId) && !TextUtils.isEmpty(it.insightName)) {
                actionDataHelper.trackArticleViewTime(viewTime = formatDuration(elapsedTime),
                        itemId = it.itemId,
                        insightName = it.insightName,
                        feedLocation = it.feedPosition)
            }
        }

        super.detachView()
    }

    fun injectJavaScript() {
        javaScriptData?.let {
            val jsCommand = when (it.injectType) {
                InjectionType.FAIR_CREDIT_LOAN, InjectionType.FAIR_CREDIT_ONBOARDING ->
                    buildJavaScriptCall(it.injectType.getInjectionName(), it.injectBundle.mapValues { entry -> entry.value.orEmpty() })
                // UNDEFINED yields no command, so getInjectionName, which throws for that type, is
                // never reached here.
                InjectionType.UNDEFINED -> null
            }

            jsCommand?.let { view?.loadUrl(it) }
        }
    }

    fun trackArticleExit() {
        feedData?.let {
            when (it.inAppBrowserFeedType) {
                InAppBrowserFeedType.ARTICLE -> {
                    val event = FeedEvent.AnalyticsName.FEED_EXIT_ARTICLE
                    val factory = FeedEventFactory.create(event, feedData?.extraInfo)
                    analytics.track(factory)
                }
                else -> Unit
            }
        }
    }

    fun shareArticle() {
        val event = FeedEvent.AnalyticsName.FEED_SHARE_ARTICLE
        val factory = FeedEventFactory.create(event, feedData?.extraInfo)
        analytics.track(factory)
        view?.shareText(text = inAppBrowserUpdatedUrl, subject = feedData?.extraInfo)
    }

    fun stopTimer() {
        val currentTime = System.currentTimeMillis()
        // Adds to the total rather than replacing it: intervals of 2000 ms and then 3000 ms leave
        // elapsedTime at 5000.
        elapsedTime += currentTime - startTime
    }

    fun startTimer() {
        startTime = System.currentTimeMillis()
    }

    fun applyArguments(arguments: InAppBrowserArguments) {
        inAppBrowserUpdatedUrl = arguments.url
        feedData = arguments.inAppBrowserFeedData
        javaScriptData = arguments.inAppBrowserJavaScriptData
    }

    override fun attachView(mvpView: InAppBrowserView) {
        super.attachView(mvpView)

        view?.setupWebView()
        view?.loadUrl(inAppBrowserUpdatedUrl)
    }

    /**
     * Formats a given duration in milliseconds to hours:minutes:seconds
     */
    private fun formatDuration(durationMilis: Long): String {
        // Example: 3725000 ms gives 1 hour, the remaining 125000 ms gives 2 minutes, and the
        // remaining 5000 ms gives 5 seconds, so the result is "01:02:05"; hours are not capped at
        // 24.
        val hours = TimeUnit.MILLISECONDS.toHours(durationMilis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMilis - TimeUnit.HOURS.toMillis(hours))
        val secondes = TimeUnit.MILLISECONDS.toSeconds(
                durationMilis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes)
        )
        return String.format("%02d:%02d:%02d", hours, minutes, secondes)
    }

    override fun saveState(bundle: Bundle) {
        bundle.putString(urlKey, inAppBrowserUpdatedUrl)
    }

    override fun restoreState(bundle: Bundle) {
        // A missing key leaves the URL unchanged, including unset if nothing set it yet.
        bundle.getString(urlKey)?.let {
            inAppBrowserUpdatedUrl = it
        }
    }

    fun loadUrl(url: String) {
        // Stores the URL before loading it, so saveState and shareArticle use the latest page.
        this.inAppBrowserUpdatedUrl = url
        view?.loadUrl(inAppBrowserUpdatedUrl)
    }
}
