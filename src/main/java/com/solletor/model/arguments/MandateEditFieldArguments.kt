/*
 * Pairs a non-null MandateItem with the MandateField to edit and an isEditMode flag.
 */
package com.solletor.model.arguments

import com.solletor.feature.mandates.MandateField
import com.solletor.network.endpoint.MandateItem
import unnamed.Arguments

class MandateEditFieldArguments(
    val mandate: MandateItem,
    val editType: MandateField,
    val isEditMode: Boolean
) : Arguments()
