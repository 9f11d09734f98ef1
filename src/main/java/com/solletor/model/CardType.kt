/*
 * Tells credit cards from debit cards; CreditCardDetails parcels it by name.
 */
package com.solletor.model

enum class CardType {
    CREDIT,
    DEBIT
}
