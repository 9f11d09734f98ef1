package com.solletor.network.endpoint

/**
 * An order's status takes the values of a card's: the server sends the same names
 * (ISSUED, SENT_FOR_PRINTING, ...) for both, and callers compare it with [CardStatus].
 */
typealias OrderStatus = CardStatus
