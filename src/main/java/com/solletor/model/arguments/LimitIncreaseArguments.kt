/*
 * Immutable Arguments that combine a LimitDistribution, a LimitIncreaseType, a nullable pci and a
 * non-null origin screen string.
 */
package com.solletor.model.arguments

import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Arguments

class LimitIncreaseArguments(
    val limitDistribution: LimitDistribution,
    val limitIncreaseType: LimitIncreaseType,
    val pci: String?,
    val originScreen: String
): Arguments()
