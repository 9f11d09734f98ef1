/*
 * Holds a question, its per-language texts and a version string.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class InitialQuestion(val question: String, val texts: List<InitialQuestionInfo>, val version: String)
