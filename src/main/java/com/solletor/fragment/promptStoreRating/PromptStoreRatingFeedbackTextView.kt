/*
 * Contract for a screen that shows which feedback reason the user chose.
 */
package com.solletor.fragment.promptStoreRating

import com.solletor.core.CoreMarker

interface PromptStoreRatingFeedbackTextView : CoreMarker {
    fun showFeedbackType(feedbackType: PromptStoreRatingFeedbackType)
}
