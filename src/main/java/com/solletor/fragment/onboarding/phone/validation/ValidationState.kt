package com.solletor.fragment.onboarding.phone.validation

/**
 * Private to this file, so no other file can use it.
 */
private enum class ValidationState {
    NORMAL, EXCEED_STRIKES, EXCEED_ENTER_NUMBER
}
