/*
 * Fills the view fields of BasicComparisonFeedItem.ViewHolder from the item layout on construction
 * and clears them in unbind. The superclass binding runs first, then each field is looked up by
 * its layout id. Utils throws if a view is missing or has the wrong type, naming the field from
 * the description string. unbind works only once: the first call nulls the stored target, so a
 * second call throws IllegalStateException.
 */
package com.solletor.model.feed

import android.view.View
import android.widget.ImageView
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.widget.ComparisonItemView
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

/**
 * Binds the views of [BasicComparisonFeedItem.ViewHolder].
 */
class `BasicComparisonFeedItem$ViewHolder_ViewBinding`(
    target: BasicComparisonFeedItem.ViewHolder,
    view: View
) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    /**
     * Held separately from the constructor parameter so unbind can detect a repeated call.
     */
    private var target: BasicComparisonFeedItem.ViewHolder? = target
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        // Cleared before the fields are released, so any later unbind fails fast.
        this.target = null
        target.titleTextView = null
        target.contentTextView = null
        target.imageView = null
        target.actionSeparator = null
        target.compare1 = null
        target.compare2 = null
        target.compare3 = null
        // The superclass is unbound last, the reverse of construction order.
        super.unbind()
    }

    init {
        target.titleTextView = Utils.findRequiredViewAsType(
            view,
            R.id.feed_item_basic_comparison_title_text_view,
            "field 'titleTextView'",
            PepperTextView::class.java
        )
        target.contentTextView = Utils.findRequiredViewAsType(
            view,
            R.id.feed_item_basic_comparison_content_text_view,
            "field 'contentTextView'",
            PepperTextView::class.java
        )
        target.imageView = Utils.findRequiredViewAsType(
            view, R.id.feed_item_basic_comparison_image_view, "field 'imageView'",
            ImageView::class.java
        )
        // Looked up as a plain View with no type check, matching the field's View type, since only
        // its visibility is changed.
        target.actionSeparator = Utils.findRequiredView(
            view,
            R.id.feed_item_basic_comparison_action_separator,
            "field 'actionSeparator'"
        )
        target.compare1 = Utils.findRequiredViewAsType(
            view,
            R.id.feed_item_basic_comparison_compare1,
            "field 'compare1'",
            ComparisonItemView::class.java
        )
        target.compare2 = Utils.findRequiredViewAsType(
            view,
            R.id.feed_item_basic_comparison_compare2,
            "field 'compare2'",
            ComparisonItemView::class.java
        )
        target.compare3 = Utils.findRequiredViewAsType(
            view,
            R.id.feed_item_basic_comparison_compare3,
            "field 'compare3'",
            ComparisonItemView::class.java
        )
    }
}
