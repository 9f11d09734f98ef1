/*
 * Holds the same fields as LimitDistributionSummaryArguments, in a different order, plus a
 * LimitIncreaseType. All fields are immutable, and only pci may be null.
 */
package com.solletor.model.arguments

import com.solletor.feature.limit.LimitIncreasePresenter.LimitIncreaseType
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Arguments

class LimitIncreaseSummaryArguments(
    val limitIncreaseType: LimitIncreaseType,
    val limitDistribution: LimitDistribution,
    val title: String,
    val ccNewLimit: String,
    val ccIncreaseAmount: String,
    val caNewLimit: String,
    val caIncreaseAmount: String,
    val pci: String?,
): Arguments()
