/*
 * Pushes a screen onto the given router, or onto the fallback when the router is null.
 */
package com.solletor.util

import unnamed.FragmentRouter
import unnamed.Screen

fun navigateTo(router: FragmentRouter?,
               fallbackNavigator: FragmentRouter,
               screen: Screen,
               addToBackStack: Boolean = true) {
    val mainNavigator = router ?: fallbackNavigator
    mainNavigator.pushScreen(screen, addToBackStack)
}
