/*
 * Names six card status values as plain enum constants, with no extra data.
 */
package com.solletor.network.endpoint

enum class CardStatus {
    CANCELED,
    ISSUED,
    ACTIVATED,
    SENT_FOR_PRINTING,
    REQUEST_RECEIVED,
    AUTOMATIC_RE_ORDER
}
