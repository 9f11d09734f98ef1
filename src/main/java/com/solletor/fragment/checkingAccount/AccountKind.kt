/*
 * Two kinds of account, a loan or a saving account.
 */
package com.solletor.fragment.checkingAccount

enum class AccountKind {
    LOAN,
    SAVING
}
