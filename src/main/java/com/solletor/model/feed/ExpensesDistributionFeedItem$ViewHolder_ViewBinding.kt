/*
 * Binds the views of an expenses-distribution feed row into its holder's fields, and clears them
 * again on unbind. The constructor lets the superclass bind its own views first, then looks up
 * each view by resource id and assigns it to the target. The four-slot lists (sums, wrappers,
 * circles, names) are built in circle order, so index i in every list refers to circle i+1. unbind
 * clears this class's fields, then calls the superclass, and it may run only once per binding.
 */
package com.solletor.model.feed

import android.view.View
import android.widget.TextView

import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

class `ExpensesDistributionFeedItem$ViewHolder_ViewBinding`
constructor(target: ExpensesDistributionFeedItem.ViewHolder, view: View)
    : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {

    // Kept so unbind can reach the holder; null afterwards marks the bindings as already cleared.
    private var target: ExpensesDistributionFeedItem.ViewHolder? = null

    init {
        this.target = target

        // The quoted field description goes into the error raised when a required view is missing
        // or has the wrong type, so a layout without this id fails at bind time rather than later.
        target.titleTextView   = Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_title_text_view, "field 'titleTextView'", PepperTextView::class.java)
        target.contentTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_content_text_view, "field 'contentTextView'", PepperTextView::class.java)
        target.space2          = Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_space_2, "field 'space2'")
        target.space3          = Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_space_3, "field 'space3'")

        // ViewHolder.bind pairs item n with sums[n], so the id order here must match the order of
        // the other three lists.
        target.sums = Utils.listOf(
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_1_sum, "field 'sums'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_2_sum, "field 'sums'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_3_sum, "field 'sums'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_4_sum, "field 'sums'", TextView::class.java)
        )
        // Wrapper n holds the whole slot for circle n+1; bind shows or hides these to match the
        // item count.
        target.wrappers = Utils.listOf(
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_1_wrapper, "field 'wrappers'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_2_wrapper, "field 'wrappers'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_3_wrapper, "field 'wrappers'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_4_wrapper, "field 'wrappers'")
        )
        target.circles = Utils.listOf(
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_1, "field 'circles'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_2, "field 'circles'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_3, "field 'circles'"),
                Utils.findRequiredView(view, R.id.feed_item_expenses_distribution_circles_circle_4, "field 'circles'")
        )
        target.names = Utils.listOf(
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_1_name, "field 'names'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_2_name, "field 'names'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_3_name, "field 'names'", TextView::class.java),
                Utils.findRequiredViewAsType(view, R.id.feed_item_expenses_distribution_circles_circle_4_name, "field 'names'", TextView::class.java)
        )
    }

    // A second call throws IllegalStateException, because the first call left target null.
    override fun unbind() {
        val target = this.target
                ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields so that any later unbind finds null and throws.
        this.target = null

        target.titleTextView   = null
        target.contentTextView = null
        target.space2          = null
        target.space3          = null
        target.sums            = null
        target.wrappers        = null
        target.circles         = null
        target.names           = null

        // Runs after the subclass fields are nulled, so the superclass releases its own bindings
        // last.
        super.unbind()
    }
}
