/*
 * Opens the limit increase fragment and passes the limit distribution, the increase type, optional
 * extra info and the origin screen name in LimitIncreaseArguments.
 */
package com.solletor.screen

import com.solletor.feature.limit.LimitIncreaseFragment
import com.solletor.feature.limit.LimitIncreasePresenter
import com.solletor.model.arguments.LimitIncreaseArguments
import com.solletor.network.endpoint.LimitDistribution
import unnamed.Screen

/**
 * extraInfo is the only nullable value and goes third in the arguments.
 */
class LimitIncreaseScreen(
    limitDistribution: LimitDistribution,
    limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType,
    extraInfo: String?,
    originScreen: String
) : Screen(
    LimitIncreaseArguments(
        limitDistribution,
        limitIncreaseType,
        extraInfo,
        originScreen
    )
) {
    override fun create() = LimitIncreaseFragment()
}
