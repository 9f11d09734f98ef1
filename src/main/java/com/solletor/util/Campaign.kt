/*
 * Holds a single campaign flag, which is false unless set.
 */
package com.solletor.util

import android.support.annotation.Keep

@Keep
data class Campaign(val active: Boolean = false)
