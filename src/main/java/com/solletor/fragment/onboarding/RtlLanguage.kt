package com.solletor.fragment.onboarding

/**
 * The right-to-left language a declaration text is shown in; the screens toggle between the two.
 */
enum class RtlLanguage {
    HEBREW,
    ARABIC
}
