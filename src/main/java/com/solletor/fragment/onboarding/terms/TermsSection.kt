package com.solletor.fragment.onboarding.terms

/**
 * Sections of the onboarding terms and conditions.
 */
enum class TermsSection {
    /**
     * Declaration order fixes ordinal() values, so reordering changes them.
     */
    US_PERSON_INFO,
    FOREIGN_TAX_INFO,
    MARKETING_CONTENT_INFO,
    VIEW_FULL_OB_TERMS
}
