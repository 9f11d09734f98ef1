/*
 * Lists the categories of terms the onboarding flow can refer to.
 */
package com.solletor.fragment.onboarding.terms

enum class TermsCategory {
    GENERAL,
    COMMISSIONS,
    BENEFICIARY,
    RESIDENCY_TAX
}
