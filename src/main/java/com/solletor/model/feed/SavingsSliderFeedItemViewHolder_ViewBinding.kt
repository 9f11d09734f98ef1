/*
 * Connects the two view fields of `SavingsSliderFeedItem.ViewHolder` to views found by id, after
 * the superclass binding has run. `unbind` clears those fields and then the superclass bindings;
 * it works only once.
 */
package com.solletor.model.feed

import android.view.View
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.widget.PaymentsSingleColorSeekBar
import com.telreto.common.widget.PepperButton
import butterknife.internal.Utils

class `SavingsSliderFeedItem$ViewHolder_ViewBinding`(target: SavingsSliderFeedItem.ViewHolder, view: View) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {

    private var target: SavingsSliderFeedItem.ViewHolder? = target

    init {
        // The required lookups fail if either id is missing from the layout or has the wrong view
        // type.
        target.sliderSingleColorSeekBar = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_slider_seek_bar, "field 'sliderSingleColorSeekBar'", PaymentsSingleColorSeekBar::class.java)
        target.sliderActionButton = Utils.findRequiredViewAsType(view, R.id.feed_item_savings_slider_action_button, "field 'sliderActionButton'", PepperButton::class.java)
    }

    override fun unbind() {
        // A second call finds `target` already null and throws. The reference is dropped before
        // the fields are nulled, and the superclass is unbound last.
        val ref = this.target ?: throw IllegalStateException("Bindings already cleared.")

        target = null

        ref.sliderSingleColorSeekBar = null
        ref.sliderActionButton = null

        super.unbind()
    }
}
