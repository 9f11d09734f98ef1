/*
 * Immutable Arguments that wrap a single non-null MandateItem and nothing else.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.MandateItem
import unnamed.Arguments

class MandateEditSuccessArguments(
    val mandate: MandateItem
) : Arguments()
