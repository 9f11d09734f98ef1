/*
 * Bundles a LimitDistribution, non-null pci and origin screen strings, and a
 * LimitDistributionPresenter LimitUsageType as immutable Arguments.
 */
package com.solletor.model.arguments

import com.solletor.feature.limit.LimitDistributionPresenter.LimitUsageType
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Arguments

class LimitDistributionArguments(
    val limitDistribution: LimitDistribution,
    val pci: String,
    val originScreen: String,
    val limitIncreaseType: LimitUsageType
) : Arguments()
