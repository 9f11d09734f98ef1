package com.solletor.fragment.onboarding

/**
 * The right-to-left languages that onboarding texts can be shown in.
 */
enum class RtlLanguage {
    HEBREW,
    ARABIC
}
