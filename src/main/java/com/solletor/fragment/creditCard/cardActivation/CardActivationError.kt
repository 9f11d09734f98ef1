/*
 * Enumerates the three mismatch outcomes the card activation view handles.
 */
package com.solletor.fragment.creditCard.cardActivation

enum class CardActivationError {
    BLOCKED, MAX_ATTEMPTS, INVALID_CARD_PATTERN
}
