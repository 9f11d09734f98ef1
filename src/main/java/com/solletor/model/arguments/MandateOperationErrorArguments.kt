/*
 * Wraps one MandateMode value, exposed as errorType, in immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.feature.mandates.MandateMode
import unnamed.Arguments

class MandateOperationErrorArguments(
    val errorType: MandateMode
) : Arguments()
