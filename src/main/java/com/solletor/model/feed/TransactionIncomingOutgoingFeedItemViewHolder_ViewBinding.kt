/*
 * Connects the feed item's ViewHolder to its layout. Construction finds five views by id and
 * stores them in the holder's fields, and unbind sets those fields back to null. A binding can be
 * cleared only once, because the target reference also records whether the binding is still live.
 */
package com.solletor.model.feed

import android.view.View
import android.widget.ImageView
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `TransactionIncomingOutgoingFeedItem$ViewHolder_ViewBinding`(
    target: TransactionIncomingOutgoingFeedItem.ViewHolder,
    view: View
) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {

    private var target: TransactionIncomingOutgoingFeedItem.ViewHolder? = target

    init {
        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the error message.
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_incoming_outgoing_title_text_view, "field 'titleTextView'", PepperTextView::class.java)
        target.contentTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_incoming_outgoing_content_text_view, "field 'contentTextView'", PepperTextView::class.java)
        target.incomingText = Utils.findRequiredViewAsType(view, R.id.feed_item_incoming_outgoing_incoming_text, "field 'incomingText'", PepperTextView::class.java)
        target.outgoingText = Utils.findRequiredViewAsType(view, R.id.feed_item_incoming_outgoing_outgoing_text, "field 'outgoingText'", PepperTextView::class.java)
        target.imageView = Utils.findRequiredViewAsType(view, R.id.feed_item_incoming_outgoing_image, "field 'imageView'", ImageView::class.java)
    }

    override fun unbind() {
        // target is cleared first, so a second unbind throws here. The holder's fields are nulled
        // before super.unbind releases the base bindings.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.titleTextView = null
        target.contentTextView = null
        target.incomingText = null
        target.outgoingText = null
        target.imageView = null

        super.unbind()
    }
}
