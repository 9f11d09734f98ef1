/*
 * Names three saving-load steps, with ordinals following declaration order.
 */
package com.solletor.fragment.savings

enum class SavingLoadStep {
    BANK_ACCOUNT_RETRIEVAL,
    LOAD_DATA,
    CHECK_ELIGIBILITY
}
