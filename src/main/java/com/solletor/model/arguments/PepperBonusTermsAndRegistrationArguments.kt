/*
 * Holds one read-only flag, viewTermsOnly, passed at construction as Arguments.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class PepperBonusTermsAndRegistrationArguments(val viewTermsOnly: Boolean) : Arguments()
