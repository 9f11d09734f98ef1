/*
 * Three mandate fields as enum constants; declaration order fixes each ordinal.
 */
package com.solletor.feature.mandates

enum class MandateField {
    ID,
    MAX_AMOUNT,
    EXPIRATION_DATE
}
