/*
 * Binds an article card's views to its holder. After the parent binding does its own lookups, the
 * title text, content text and title wrapper views are found by id in the item view and assigned
 * to the holder. unbind drops this binding's holder reference once and then defers to the parent.
 */
package com.solletor.model.feed

import android.view.View

import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

class `ArticleFeedItem$ViewHolder_ViewBinding`(
    target: ArticleFeedItem.ViewHolder,
    view: View
): `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    /**
     * This binding keeps its own nullable reference so unbind can tell a first call from a
     * repeated one.
     */
    private var target: ArticleFeedItem.ViewHolder? = target

    init {
        // If an id is missing or the view has the wrong type, ButterKnife throws, and the quoted
        // field name appears in the message.
        target.titleTextView = Utils.findRequiredViewAsType(view,
            R.id.feed_item_article_title_text_view,
            "field 'titleTextView'",
            PepperTextView::class.java)
        target.contentTextView = Utils.findRequiredViewAsType(view,
            R.id.feed_item_article_content_text_view,
            "field 'contentTextView'",
            PepperTextView::class.java)
        target.titleWrapper = Utils.findRequiredView(view,
            R.id.feed_item_article_title_wrapper,
            "field 'titleWrapper'")
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // Clearing the reference before super.unbind makes a second call fail at the null check
        // instead of repeating the parent's cleanup.
        this.target = null

        // lateinit view properties of the holder cannot be reset to null from Kotlin

        super.unbind()
    }

}
