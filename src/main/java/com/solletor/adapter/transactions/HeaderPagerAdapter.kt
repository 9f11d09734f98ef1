/*
 * Supplies the transaction header pages to a ViewPager from two pieces of state that setHeaderData
 * sets together. getCount derives the page count from which state is present. instantiateItem
 * builds a fresh view for each requested position and adds it to the container, and destroyItem
 * removes it. Because getItemPosition reports every page as gone, each notifyDataSetChanged makes
 * the pager rebuild all pages from the new state.
 */
package com.solletor.adapter.transactions

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.solletor.fragment.creditCard.TransactionHeaderBalanceView
import com.solletor.fragment.creditCard.TransactionHeaderUsageView

/**
 * A pager adapter for the transaction header: a balance view, preceded by a usage view when
 * usage data is set. Views are not reused; every data change recreates them.
 */
class HeaderPagerAdapter: PagerAdapter() {
    private var usageState: TransactionHeaderUsageView.UsageData? = null
    private var balanceState: TransactionHeaderBalanceView.BalanceData? = null

    override fun getCount(): Int {
        // With no balance there are no pages, even if usage is set; with balance set, a null usage
        // gives 1 page and both set give 2.
        if (balanceState == null) {
            return 0
        }

        return if (usageState == null) 1 else 2
    }

    fun setHeaderData(balance: TransactionHeaderBalanceView.BalanceData, usageState: TransactionHeaderUsageView.UsageData?) {
        this.balanceState = balance
        this.usageState = usageState
        notifyDataSetChanged()
    }

    // This is a hack so that ViewPager will throw away children every time.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var item: RelativeLayout
        // Without usage data every position gets the balance view; with it, position 0 is usage
        // and position 1 (or any other) is balance.
        if (usageState == null) {
            item = createBalanceView(container.context)
        } else {
            when (position) {
                0 -> item = createUsageView(container.context)
                1 -> item = createBalanceView(container.context)
                else -> item = createBalanceView(container.context)
            }
        }
        container.addView(item)
        return item
    }

    private fun createBalanceView(context: Context): TransactionHeaderBalanceView {
        val view = TransactionHeaderBalanceView(context)
        view.setupViews(balanceState!!)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The page key returned by instantiateItem is the view itself, so plain equality matches them.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    private fun createUsageView(context: Context): TransactionHeaderUsageView {
        val view = TransactionHeaderUsageView(context)
        view.setupViews(usageState!!)
        return view
    }
}
