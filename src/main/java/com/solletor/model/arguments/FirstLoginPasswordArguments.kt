/*
 * Holds a required tempPassword string and a nullable bindingToken, both read-only.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class FirstLoginPasswordArguments(
    val tempPassword: String,
    val bindingToken: String?
) : Arguments()
