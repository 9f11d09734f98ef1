/*
 * Lists onboarding progress states in declaration order, ending with UNKNOWN_STATUS. Each ordinal
 * follows this order, so reordering the values changes their ordinals.
 */
package com.solletor.network.endpoint

enum class OnboardingStatus {
    STARTED_ONBOARDING,
    NOT_ELIGIBLE_FOR_ONBOARDING_150,
    NOT_ELIGIBLE_FOR_ONBOARDING_400,
    INITIAL_FIELDS_FILLED,
    DOCUMENTS_UPLOADED,
    ALL_DOCUMENTS_UPLOADED,
    KYC_DONE,
    ACCOUNT_CREATED,
    TERMS_AND_CONDITIONS_ACCEPTED,
    CUSTOMER_CREATED,
    CUSTOMER_AFTER_AGREEMENT,
    UNKNOWN_STATUS
}
