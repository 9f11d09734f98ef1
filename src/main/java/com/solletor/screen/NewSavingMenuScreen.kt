/*
 * Opens the new saving menu fragment without arguments.
 */
package com.solletor.screen

import com.solletor.fragment.savings.NewSavingMenuFragment
import unnamed.Screen

class NewSavingMenuScreen : Screen() {

    override fun create(): NewSavingMenuFragment = NewSavingMenuFragment()
}
