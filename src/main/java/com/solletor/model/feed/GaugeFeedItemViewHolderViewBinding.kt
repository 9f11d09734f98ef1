/*
 * Wires and releases the views of GaugeFeedItem.ViewHolder by hand, matching the ids its @BindView
 * fields declare. The base binding's constructor runs first for inherited fields, then each view
 * is looked up by id and assigned to the holder. unbind clears these fields before handing off to
 * the base class. A binding can be unbound only once.
 */
package com.solletor.model.feed

import android.view.View
import android.widget.ImageView
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.widget.BarChartProgressView
import com.telreto.common.widget.PepperTextView
import butterknife.internal.Utils

class `GaugeFeedItem$ViewHolder_ViewBinding`(target: GaugeFeedItem.ViewHolder, view: View) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    /**
     * Nulled by unbind so that a second call is detected and rejected.
     */
    private var target: GaugeFeedItem.ViewHolder? = target

    init {

        // Each lookup fails at once if the id is missing or the view has another type; the quoted
        // name appears in that error.
        target.messageTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_gauge_text_view, "field 'messageTextView'", PepperTextView::class.java)
        target.imageView = Utils.findRequiredViewAsType(view, R.id.feed_item_gauge_image_view, "field 'imageView'", ImageView::class.java)
        target.gaugeBar = Utils.findRequiredViewAsType(view, R.id.feed_item_gauge_bar_graph, "field 'gaugeBar'", BarChartProgressView::class.java)
        target.minTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_gauge_min_view, "field 'minTextView'", PepperTextView::class.java)
        target.maxTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_gauge_max_view, "field 'maxTextView'", PepperTextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        clearField(target, "messageTextView")
        clearField(target, "imageView")
        clearField(target, "gaugeBar")
        clearField(target, "minTextView")
        clearField(target, "maxTextView")

        super.unbind()
    }

    // lateinit properties can't be set to null from Kotlin, so the public backing field is cleared directly
    private fun clearField(target: GaugeFeedItem.ViewHolder, name: String) {
        // getField sees only public fields and throws if the name matches no field, so these
        // strings must match the ViewHolder property names exactly.
        GaugeFeedItem.ViewHolder::class.java.getField(name).set(target, null)
    }
}
