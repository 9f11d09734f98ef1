/*
 * Connects a BasicFeedItem.ViewHolder to its inflated layout. The constructor finds each view by
 * id, stores it in the holder's public fields and routes clicks on the image wrapper to
 * onClickImageWrapper. unbind undoes this once, clearing the fields and the listener before the
 * parent binding's unbind runs.
 */
package com.solletor.model.feed

import android.view.View
import android.widget.ImageView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `BasicFeedItem$ViewHolder_ViewBinding`(target: BasicFeedItem.ViewHolder, source: View) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, source) {

    /**
     * Nullable so that unbind can detect a second call.
     */
    private var target: BasicFeedItem.ViewHolder? = target
    /**
     * Kept so that unbind can detach the click listener.
     */
    private var imageWrapperView: View? = null

    init {
        // Plain findViewById makes this view and headerWarningView optional. The required lookups
        // throw if the id is missing or the view has the wrong type, and the given text names the
        // field in that error.
        target.contentWrapper = source.findViewById(R.id.feed_item_basic_content_wrapper)
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_title_text_view, "field 'titleTextView'", PepperTextView::class.java)
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_content_text_view, "field 'contentTextView'", PepperTextView::class.java)
        target.imageView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_image_view, "field 'imageView'", ImageView::class.java)
        target.playButton = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_play_button, "field 'playButton'", ImageView::class.java)
        imageWrapperView = Utils.findRequiredView(source, R.id.feed_item_basic_image_wrapper, "method 'onClickImageWrapper'")
        target.imageWrapper = imageWrapperView
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
        // double tap yields one onClickImageWrapper call.
        InstrumentationCallbacks.setOnClickListenerCalled(imageWrapperView, object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onClickImageWrapper()
            }
        })
        target.headerLogoView = Utils.findRequiredViewAsType(source, R.id.feed_item_basic_header_logo, "field 'headerLogoView'", ImageView::class.java)
        target.headerWarningView = source.findViewById(R.id.feed_item_basic_warning_view)
    }

    override fun unbind() {
        val target: BasicFeedItem.ViewHolder? = this.target

        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        } else {
            this.target = null
            target.contentWrapper = null
            target.titleTextView = null
            target.contentTextView = null
            target.imageView = null
            target.playButton = null
            target.imageWrapper = null
            target.headerLogoView = null
            target.headerWarningView = null
            InstrumentationCallbacks.setOnClickListenerCalled(imageWrapperView, null as View.OnClickListener?)
            imageWrapperView = null
            super.unbind()
        }
    }
}
