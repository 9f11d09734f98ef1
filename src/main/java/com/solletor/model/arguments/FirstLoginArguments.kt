/*
 * Holds a required tempPassword and a bindingToken that may be null.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class FirstLoginArguments(
    val tempPassword: String,
    val bindingToken: String?
) : Arguments()
