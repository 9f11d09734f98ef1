package com.solletor.model.savings

/**
 * The saving products the bank offers, named as the server sends them. Savings lists are ordered
 * by this declaration order.
 */
enum class SavingType {
    FLEXIBLE,
    MONTHLY,
    ONE_TIME
}
