/*
 * Pairs a question with a version, without InitialQuestion's per-language texts.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class InitialQuestionApproval(val question: String, val version: String)
