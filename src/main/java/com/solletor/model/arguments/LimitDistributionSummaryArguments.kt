/*
 * Carries a title, new-limit and increase-amount strings for cc and ca, a LimitDistribution, and a
 * nullable pci as immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.network.endpoint.LimitDistribution
import unnamed.Arguments

class LimitDistributionSummaryArguments(
    val title: String,
    val ccNewLimit: String,
    val ccIncreaseAmount: String,
    val caNewLimit: String,
    val caIncreaseAmount: String,
    val limitDistribution: LimitDistribution,
    val pci: String?,
): Arguments()
