/*
 * Builds the distribution summary from a title, new limit and increase amount strings for cc and
 * ca, the distribution and an optional pci.
 */
package com.solletor.screen

import com.solletor.feature.limit.LimitDistributionSummaryFragment
import com.solletor.model.arguments.LimitDistributionSummaryArguments
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Screen

/**
 * The values keep their constructor order in the arguments, and pci may be null here.
 */
class LimitDistributionSummaryScreen(
    title: String,
    ccNewLimit: String,
    ccIncreaseAmount: String,
    caNewLimit: String,
    caIncreaseAmount: String,
    limitDistribution: LimitDistribution,
    pci: String?
) : Screen(
    LimitDistributionSummaryArguments(
        title,
        ccNewLimit,
        ccIncreaseAmount,
        caNewLimit,
        caIncreaseAmount,
        limitDistribution,
        pci
    )
) {
    override fun create() = LimitDistributionSummaryFragment()
}
