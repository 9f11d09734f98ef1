/*
 * Maps each store rating prompt analytics name to a configured PromptStoreRatingEvent. Every
 * branch creates a fresh builder, sets the matching lower-case EventName, and chooses the action
 * and event type. The single build() after the when turns that builder into the event. The
 * optional details string reaches only the feedback reason event.
 */
package com.solletor.analytics

import com.solletor.analytics.PromptStoreRatingEvent.AnalyticsName.*

object PromptStoreRatingEventFactory {

    // JvmStatic and JvmOverloads let Java callers call create on the object directly and leave out
    // additionalDetails, which then defaults to null.
    @JvmStatic
    @JvmOverloads
    fun create(
            analyticsName: PromptStoreRatingEvent.AnalyticsName,
            additionalDetails: String? = null
    ) =
            when (analyticsName) {
                // The when covers every AnalyticsName with no else branch, so a new constant fails
                // to compile until it gets a branch here. The trigger is the only branch recorded
                // as a view and impression; all other branches use the click event type.
                PROMPT_STORE_RATING_TRIGGERED -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_TRIGGERED)
                    .actionView()
                    .eventTypeImpression()

                PROMPT_STORE_RATING_NOT_NOW -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_NOT_NOW)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_CHOOSE_LIKE -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_CHOOSE_LIKE)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_LIKES_NOT_NOW -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_LIKES_NOT_NOW)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_LIKES_CONFIRM -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_LIKES_CONFIRM)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_CHOOSE_DISLIKE -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_CHOOSE_DISLIKE)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_DISLIKES_NOT_NOW -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_DISLIKES_NOT_NOW)
                    .actionClick()
                    .eventTypeClick()

                PROMPT_STORE_RATING_DISLIKES_CONFIRM -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_DISLIKES_CONFIRM)
                    .actionClick()
                    .eventTypeClick()

                // Only this branch passes additionalDetails on; giving it with any other name has
                // no effect on the event.
                PROMPT_STORE_RATING_FEEDBACK_REASON -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_FEEDBACK_REASON)
                    .actionClick()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

                // Sending feedback uses the submit-data action but keeps the click event type.
                PROMPT_STORE_RATING_FEEDBACK_SEND -> PromptStoreRatingEvent.Builder(analyticsName).eventName(PromptStoreRatingEvent.EventName.PROMPT_STORE_RATING_FEEDBACK_SEND)
                    .actionSubmitData()
                    .eventTypeClick()
            }.build()
}
