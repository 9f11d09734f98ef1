/*
 * Identifies each operation. Callback2.onOperationClick takes one, and getActivationOperation
 * returns one of the two ACTIVATE values. Several operations also have a _CHAT form.
 */
package com.solletor.fragment.operations

enum class OperationType {
    OPEN_SAVING,
    TAKE_LOAN,
    CHECK_DEPOSIT,
    CC_LIMIT_INCREASE,
    CC_LIMIT_INCREASE_CHAT,
    MONEY_TRANSFER,
    INVEST,
    REFERRAL,
    FIND_ATM,
    NEW_REPORT,
    SALARY_TRANSFER,
    BLOCK_FREEZE_CARD,
    BLOCK_FREEZE_CARD_CHAT,
    RENEW_CARD,
    RENEW_CARD_CHAT,
    RESTORE_CODE,
    CHANGE_DEBIT_DATE,
    CA_LIMIT_INCREASE,
    DD_MANDATES,
    ORDER_CHECKS,
    ORDER_CHECKS_CHAT,
    ACTIVATE_CHECK_BOOK,
    CANCEL_CHECK,
    ACTIVATE_CREDIT_CARD,
    ACTIVATE_DEBIT_CARD,
    ACCOUNT_OWNERSHIP
}
