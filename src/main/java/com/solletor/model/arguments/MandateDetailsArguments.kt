/*
 * Holds a mandate id and a MandateItem, and either may be null.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.MandateItem
import unnamed.Arguments

class MandateDetailsArguments(
    val mandateId: String?,
    val mandate: MandateItem?
) : Arguments()
