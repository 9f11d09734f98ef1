/*
 * Fills a SavingsSimulatorFeedItem ViewHolder's view fields by resource id and loads its two label
 * strings, chaining to the base FeedViewHolder binding first. Each lookup fails at construction if
 * the view is missing or of the wrong type, so the layout must contain all seven ids. The holder's
 * init block reads these fields, so this binding must finish before that code runs. unbind drops
 * the target reference, and a second call throws.
 */
package com.solletor.model.feed

import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextSwitcher

import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.model.feed.SavingsSimulatorFeedItem.ViewHolder
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

class `SavingsSimulatorFeedItem$ViewHolder_ViewBinding`(target: ViewHolder, view: View) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    private var target: ViewHolder? = null

    init {
        this.target = target

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_title_text_view, "field 'titleTextView'", PepperTextView::class.java)
        target.contentTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_content_text_view, "field 'contentTextView'", PepperTextView::class.java)
        target.pager = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_pager, "field 'pager'", ViewPager::class.java)
        target.savePerMonthSwitcher = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_selected_item_sum_switcher, "field 'savePerMonthSwitcher'", TextSwitcher::class.java)
        target.totalSaveSwitcher = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_selected_item_payments_switcher, "field 'totalSaveSwitcher'", TextSwitcher::class.java)
        target.contentWrapper = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_content_wrapper, "field 'contentWrapper'", ViewGroup::class.java)
        target.seekBar = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_simulator_seekbar, "field 'seekBar'", SeekBar::class.java)

        val resources = view.context.resources
        // These labels go around the amounts that updatePayments writes into the two switchers.
        target.asideStr = resources.getString(R.string.savings_simulator_aside_every_month)
        target.totalStr = resources.getString(R.string.savings_simulator_twelve_months_total)
    }

    override fun unbind() {
        // Throws if unbind has already run, so the target is cleared only once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        super.unbind()
    }
}
