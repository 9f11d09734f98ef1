/*
 * Wraps one non-null DiySavingData value in a read-only property.
 */
package com.solletor.model.arguments

import com.solletor.model.savings.DiySavingData
import unnamed.Arguments

class DiySavingArguments(
    val diySavingData: DiySavingData
) : Arguments()
