package com.solletor.model.arguments

import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType
import unnamed.Arguments2

/**
 * Carries one feedback type, fixed for the lifetime of this object.
 */
class PromptStoreRatingFeedbackArguments(val promptStoreRatingFeedbackType: PromptStoreRatingFeedbackType) : Arguments2()
