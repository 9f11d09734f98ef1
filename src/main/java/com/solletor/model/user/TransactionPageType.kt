package com.solletor.model.user

/**
 * An enum that will convey whether we should display transactions for Checking Account or Credit Card account.
 */
enum class TransactionPageType {
    CheckingAccount,
    CreditCard
}
