/*
 * Holds a review title and feedback text; both are private, so Kotlin callers can set them but not
 * read them.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class SendAppReviewFeedbackRequest(
	private val title: String,
	private val feedbackText: String
)
