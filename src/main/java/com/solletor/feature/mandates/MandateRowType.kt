package com.solletor.feature.mandates

/**
 * Kinds of row in a mandate entry. Declaration order fixes each ordinal.
 */
enum class MandateRowType {
    HEADER, CODE_NAME, ID, AMOUNT, EXPIRATION, TRANSACTION, ARROW
}
