/*
 * Immutable Arguments that pair a non-null origin screen string with a LimitIncreaseType.
 */
package com.solletor.model.arguments

import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType
import unnamed.Arguments

class LimitChangeErrorArguments(
    val originScreen: String,
    val limitIncreaseType: LimitIncreaseType
): Arguments()
