/*
 * One text entry: a language string plus a title and body text.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class InitialQuestionInfo(val language: String, val title: String, val text: String)
