/*
 * Carries one prompt store rating feedback type, set once at construction, as Arguments.
 */
package com.solletor.model.arguments

import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackType
import unnamed.Arguments

class PromptStoreRatingFeedbackArguments(val promptStoreRatingFeedbackType: PromptStoreRatingFeedbackType) : Arguments()
