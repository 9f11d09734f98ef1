package com.solletor.model.user

/** Represents if the user is a young or normal user */
enum class UserType {
    NORMAL,
    YOUNG
}
