/*
 * Pairs a non-null CreateSavingResponse with a non-null Saving as immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.model.savings.CreateSavingResponse
import com.solletor.model.savings.Saving
import unnamed.Arguments

class NewSavingSummaryArguments(
    val createSavingResponse: CreateSavingResponse,
    val saving: Saving
) : Arguments()
