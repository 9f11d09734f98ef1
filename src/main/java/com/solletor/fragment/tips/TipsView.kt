/*
 * Receives tip lists, the selected account and card ids, and the signal to show content.
 */
package com.solletor.fragment.tips

import com.solletor.core.CoreMarker

interface TipsView : CoreMarker {
    fun showTips(tips: List<TipItem>)

    fun showTipsForPage(tips: List<TipItem>, page: TipItem?)

    fun setCreditCardId(creditCardId: String?)

    fun setBankAccountId(bankAccountId: String?)

    fun showContent()
}
