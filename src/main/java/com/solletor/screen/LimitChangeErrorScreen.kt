/*
 * Passes the origin screen name and the limit increase type into LimitChangeErrorArguments, and
 * create() returns a new LimitChangeErrorFragment.
 */
package com.solletor.screen

import com.solletor.feature.limit.LimitChangeErrorFragment
import com.solletor.feature.limit.LimitIncreasePresenter
import com.solletor.model.arguments.LimitChangeErrorArguments
import unnamed.Screen

class LimitChangeErrorScreen(
    originScreen: String,
    limitIncreaseType: LimitIncreasePresenter.LimitIncreaseType
) : Screen(LimitChangeErrorArguments(originScreen, limitIncreaseType)) {
    override fun create() = LimitChangeErrorFragment()
}
