/*
 * Destination with no arguments whose create() returns a new TipsSummaryFragment.
 */
package com.solletor.screen

import com.solletor.fragment.tips.TipsSummaryFragment
import unnamed.Screen

class TipsSummaryScreen : Screen() {
    override fun create(): TipsSummaryFragment {
        return TipsSummaryFragment()
    }
}
