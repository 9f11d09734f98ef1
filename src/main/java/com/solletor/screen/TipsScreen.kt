/*
 * Destination that wraps the given TipItem in TipsArguments for Screen and returns a new
 * TipsFragment from create().
 */
package com.solletor.screen

import com.solletor.fragment.tips.TipItem
import com.solletor.fragment.tips.TipsFragment
import com.solletor.model.arguments.TipsArguments
import unnamed.Screen

class TipsScreen(page: TipItem) : Screen(TipsArguments(page)) {
    override fun create(): TipsFragment {
        return TipsFragment()
    }
}
