/*
 * Reasons for cancelling a card, each able to report a reason code.
 */
package com.solletor.model.creditCard

enum class CreditCardCancelReason() {
    STOLEN, LOST, AT_HOME, ABROAD;

    fun getReasonCode(): String {
        return when (this) {
            AT_HOME -> "13"
            // Only AT_HOME and ABROAD carry a numeric code; STOLEN and LOST both yield IRRELEVANT.
            ABROAD -> "19"
            else -> "IRRELEVANT"
        }
    }
}
