/*
 * Holds the chosen feedback type, shows it when the view attaches, and sends the user's text with
 * that type to the account settings endpoint. The caller must set promptStoreRatingFeedbackType
 * before calling attachView. Sending records an analytics event first; the network result is then
 * observed on the main thread before the success screen is shown.
 */
package com.solletor.fragment.promptStoreRating

import android.util.Log

import com.solletor.R
import com.solletor.analytics.PromptStoreRatingEvent
import com.solletor.analytics.PromptStoreRatingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.network.endpoint.AccountSettingsEndpoint
import com.solletor.screen.SuccessScreen

import javax.inject.Inject

import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class PromptStoreRatingFeedbackTextPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val stringsMapper: ResourceStrings,
        private val userEndpoint: AccountSettingsEndpoint
) : BasePresenter<PromptStoreRatingFeedbackTextView>() {

    /**
     * Set by the fragment from its arguments; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var promptStoreRatingFeedbackType: PromptStoreRatingFeedbackType

    /**
     * Each sendFeedback call adds its request subscription here.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Pushes a success screen onto the back stack, with its message and close-button text taken
     * from string resources.
     */
    private fun showSuccessScreen() {
        val successScreenBuilder = SuccessScreen.Builder(stringsMapper.getString(R.string.prompt_store_rating_success_content))
        successScreenBuilder.setButtonText(stringsMapper.getString(R.string.close))
        navigator.showScreenWithBackStack(successScreenBuilder.build())
    }

    override fun attachView(mvpView: PromptStoreRatingFeedbackTextView) {
        super.attachView(mvpView)
        mvpView.showFeedbackType(promptStoreRatingFeedbackType)
    }

    // The success screen is shown whether or not sending succeeded
    fun sendFeedback(userFeedback: String) {
        // Tracked before the request starts, so the send event is counted even when the request
        // fails.
        analytics.track(PromptStoreRatingEventFactory.create(
                PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_FEEDBACK_SEND))
        subscriptions.add(userEndpoint.sendAppReviewFeedback(promptStoreRatingFeedbackType.toString(),
                userFeedback).observeOn(AndroidSchedulers.mainThread()).subscribe(Action1 {
            Log.d("store feedback", "feedback was sent successfully")
            showSuccessScreen()
        }, Action1 {
            Log.w("store feedback", "feedback sending has failed")
            showSuccessScreen()
        }))
    }
}
