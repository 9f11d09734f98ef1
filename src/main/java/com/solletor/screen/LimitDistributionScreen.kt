package com.solletor.screen

import com.solletor.feature.limit.LimitDistributionFragment
import com.solletor.feature.limit.LimitDistributionPresenter
import com.solletor.model.arguments.LimitDistributionArguments
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Screen

/**
 * Packs a limit distribution, a pci string, the origin screen name and a usage type into
 * LimitDistributionArguments, and create() returns a LimitDistributionFragment.
 */
class LimitDistributionScreen(
    limitDistribution: LimitDistribution,
    pci: String,
    originScreen: String,
    limitIncreaseType: LimitDistributionPresenter.LimitUsageType
) : Screen(
    LimitDistributionArguments(
        limitDistribution,
        pci,
        originScreen,
        limitIncreaseType
    )
) {
    override fun create() = LimitDistributionFragment()
}
