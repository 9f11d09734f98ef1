/*
 * Sets up the credit card transactions tab through a secondary constructor, since the class header
 * declares none. JvmOverloads defaults give no deep-link extra and unselected, and those values go
 * to MainTabArguments with TabItem.CC_TRANSACTIONS.
 */
package com.solletor.screen

import com.solletor.feature.tabs.TabItem
import com.solletor.fragment.creditCard.CreditCardTransactionsFragment
import com.solletor.model.arguments.MainTabArguments
import unnamed.ArgumentsFragment
import unnamed.DeepLinkParser
import unnamed.Screen

class CreditCardTransactionsScreen:  Screen {
    /**
     * Returns a new CreditCardTransactionsFragment each time, so no fragment state carries over
     * between calls.
     */
    override fun create(): ArgumentsFragment {
        return CreditCardTransactionsFragment()
    }

    /**
     *   mainTabs screens
     */
    @JvmOverloads
    constructor(extra: DeepLinkParser.DeepLinkExtra? = null, isSelected: Boolean = false):
            super(MainTabArguments(TabItem.CC_TRANSACTIONS, extra, isSelected) )
}
