package com.solletor.fragment.onboarding.phone.validation

/**
 * The code validation status that PhoneValidationPresenter keeps.
 */
internal enum class ValidationState {
    NORMAL, EXCEED_STRIKES, EXCEED_ENTER_NUMBER
}
