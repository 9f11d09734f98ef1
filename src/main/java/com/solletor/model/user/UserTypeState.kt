package com.solletor.model.user

/** Represents the current user type state of the user */
enum class UserTypeState {
    UNSPECIFIED,
    REGISTERED_AS_YOUNG,
    CONFIRMED_AS_ADULT
}
