/*
 * Response pairing a question text with the placeholder text for its input.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class QuestionsResponse(val question: String, val placeholder: String)
