/*
 * A Screen without arguments whose create builds a new PromptStoreRatingFeedbackOptionsFragment
 * each time.
 */
package com.solletor.screen

import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackOptionsFragment
import unnamed.Screen

class PromptStoreRatingFeedbackOptionsScreen : Screen() {

    override fun create() = PromptStoreRatingFeedbackOptionsFragment()
}
