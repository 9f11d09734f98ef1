/*
 * Holds one mandate's institute, id, charge and date details, and active state.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class MandateItem(
    val instituteCode: String,
    val instituteName: String,
    val mandateId: String,
    var lastChargedAmount: String,
    var initiator: String,
    var expireDate: String,
    var maxAmount: String,
    var referenceNum: String,
    var requestDate: String,
    val isMandateActive: Boolean
) {
    companion object {
        /**
         * Builds an item from only an id, name and flag: mandateId fills both instituteCode and
         * mandateId, isLimited becomes isMandateActive, and the other six strings start as empty.
         */
        fun create(mandateId: String, instituteName: String, isLimited: Boolean): MandateItem {
            return MandateItem(
                mandateId,
                instituteName,
                mandateId,
                "",
                "",
                "",
                "",
                "",
                "",
                isLimited
            )
        }
    }
}
