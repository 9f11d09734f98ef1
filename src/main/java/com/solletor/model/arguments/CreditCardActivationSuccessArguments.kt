/*
 * Holds one Boolean, shouldGoToActivateChecks, fixed when the object is built.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class CreditCardActivationSuccessArguments(
    val shouldGoToActivateChecks: Boolean
) : Arguments()
