/*
 * Pairs a phone number with a ProcessObType; as a plain class, two instances compare by reference.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class CreateProcessRequest(val phone: String, val obType: ProcessObType) {
}
