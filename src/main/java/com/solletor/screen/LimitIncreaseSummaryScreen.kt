/*
 * Builds the limit increase summary from the increase type, the distribution, a title, new limit
 * and increase amount strings for cc and ca, and optional extra info.
 */
package com.solletor.screen

import com.solletor.feature.limit.LimitIncreasePresenter
import com.solletor.feature.limit.LimitIncreaseSummaryFragment
import com.solletor.model.arguments.LimitIncreaseSummaryArguments
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Screen

/**
 * The increase type and the distribution come first here, unlike the distribution summary screen,
 * and the nullable extraInfo comes last.
 */
class LimitIncreaseSummaryScreen(
    limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType,
    limitDistribution: LimitDistribution,
    title: String,
    ccNewLimit: String,
    ccIncreaseAmount: String,
    caNewLimit: String,
    caIncreaseAmount: String,
    extraInfo: String?
) : Screen(
    LimitIncreaseSummaryArguments(
        limitIncreaseType,
        limitDistribution,
        title,
        ccNewLimit,
        ccIncreaseAmount,
        caNewLimit,
        caIncreaseAmount,
        extraInfo
    )
) {
    override fun create() = LimitIncreaseSummaryFragment()
}
