/*
 * Question and answer pair whose private fields Gson still serializes through reflection.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class QuestionAnswerItem(private val question: String, private val answer: String)
