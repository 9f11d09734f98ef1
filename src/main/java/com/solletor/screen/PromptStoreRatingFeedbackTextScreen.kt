/*
 * Carries the chosen feedback type into PromptStoreRatingFeedbackArguments for the Screen base
 * class and creates a new PromptStoreRatingFeedbackTextFragment, which itself takes no constructor
 * parameters.
 */
package com.solletor.screen

import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackTextFragment
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType
import com.solletor.model.arguments.PromptStoreRatingFeedbackArguments
import unnamed.Screen

class PromptStoreRatingFeedbackTextScreen(

        feedbackType: PromptStoreRatingFeedbackType

) : Screen(PromptStoreRatingFeedbackArguments(feedbackType)) {

    override fun create() = PromptStoreRatingFeedbackTextFragment()
}
