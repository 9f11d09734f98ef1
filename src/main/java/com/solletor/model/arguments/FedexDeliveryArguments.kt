/*
 * Holds two required flags, isInitialScheduling and isYoung, with no defaults.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class FedexDeliveryArguments(
    val isInitialScheduling: Boolean,
    val isYoung: Boolean
) : Arguments()
