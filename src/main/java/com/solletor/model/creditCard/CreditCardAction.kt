/*
 * Four card operations, declared as plain enum constants with no data.
 */
package com.solletor.model.creditCard

enum class CreditCardAction() {
    RENEWAL, CANCEL, FREEZE, UNFREEZE
}
