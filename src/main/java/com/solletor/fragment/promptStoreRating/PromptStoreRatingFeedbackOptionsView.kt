/*
 * Contract for a screen that displays the ordered feedback reasons it is given.
 */
package com.solletor.fragment.promptStoreRating

import com.solletor.core.CoreMarker

interface PromptStoreRatingFeedbackOptionsView : CoreMarker {
    fun showFeedbackOptions(feedbackTypes: MutableList<PromptStoreRatingFeedbackType>)
}
