/*
 * Builds the ordered list of feedback reasons when the view attaches, then turns a tapped position
 * into an analytics event and navigation to the free-text screen. The list is rebuilt, and
 * reshuffled, on every attachView call, so clicks resolve against whichever order was built last.
 */
package com.solletor.fragment.promptStoreRating

import com.solletor.analytics.PromptStoreRatingEvent
import com.solletor.analytics.PromptStoreRatingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.screen.PromptStoreRatingFeedbackTextScreen

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class PromptStoreRatingFeedbackOptionsPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager
) : BasePresenter<PromptStoreRatingFeedbackOptionsView>() {

    /**
     * Assigned only in initFeedbackTypes, so calling onFeedbackTypeSelected before attachView
     * throws because the list is uninitialized.
     */
    private lateinit var feedbackTypes: MutableList<PromptStoreRatingFeedbackType>

    // The first four options come in random order, OTHER is always last
    private fun initFeedbackTypes() {
        feedbackTypes = mutableListOf(
                PromptStoreRatingFeedbackType.AGENTS_NOT_AVAILABLE,
                PromptStoreRatingFeedbackType.APP_NOT_WORKING,
                PromptStoreRatingFeedbackType.TOO_COMPLICATED,
                PromptStoreRatingFeedbackType.DID_NOT_LIKE_IT)
        feedbackTypes.shuffle()
        feedbackTypes.add(PromptStoreRatingFeedbackType.OTHER)
    }

    override fun attachView(mvpView: PromptStoreRatingFeedbackOptionsView) {
        super.attachView(mvpView)
        // The list must exist before showFeedbackOptions reads it, which is why initialisation
        // comes first.
        initFeedbackTypes()
        mvpView.showFeedbackOptions(feedbackTypes)
    }

    /**
     * choiceIndex indexes the list sent to the view. The event records the chosen type's toString
     * label, and the type itself is passed on to the text screen.
     */
    fun onFeedbackTypeSelected(choiceIndex: Int) {
        analytics.track(PromptStoreRatingEventFactory.create(
                PromptStoreRatingEvent.AnalyticsName.PROMPT_STORE_RATING_FEEDBACK_REASON,
                feedbackTypes[choiceIndex].toString()))
        navigator.showScreenWithBackStack(PromptStoreRatingFeedbackTextScreen(feedbackTypes[choiceIndex]))
    }
}
