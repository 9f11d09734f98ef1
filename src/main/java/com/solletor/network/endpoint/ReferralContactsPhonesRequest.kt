/*
 * Request sending a list of phone sets, where each Set holds distinct numbers.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class ReferralContactsPhonesRequest(val phones: List<Set<String>>)
