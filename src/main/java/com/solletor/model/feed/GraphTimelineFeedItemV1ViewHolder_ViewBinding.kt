/*
 * Wires the ViewHolder's four view fields to their views by id and makes the back button call
 * onClickBackButton through a debounced click listener; unbind undoes all of it.
 */
package com.solletor.model.feed

import android.view.View
import android.view.ViewGroup
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.widget.PepperGraphV1
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `GraphTimelineFeedItemV1$ViewHolder_ViewBinding`(target: GraphTimelineFeedItemV1.ViewHolder, view: View) :
    `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {
    /**
     * Nulled by unbind, which is what makes a second unbind throw.
     */
    private var target: GraphTimelineFeedItemV1.ViewHolder? = target

    private var backButtonView: View? = null

    init {
        // Each of these lookups fails if its id is missing from the layout, naming the field in
        // the message.
        val clickView = Utils.findRequiredView(view, R.id.feed_item_graph_timeline_back,
            "field 'backButton' and method 'onClickBackButton\$digital_min21Release'")
        target.backButton = Utils.castView(clickView, R.id.feed_item_graph_timeline_back, "field 'backButton'",
            PepperTextView::class.java)
        backButtonView = clickView
        // Debouncing ignores clicks that arrive in quick succession after one has been handled.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener() {
            override fun doClick(clicked: View) {
                target.onClickBackButton()
            }
        })
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_graph_timeline_title_text_view,
            "field 'titleTextView'", PepperTextView::class.java)
        target.graph = Utils.findRequiredViewAsType(view, R.id.feed_item_graph_timeline_graph, "field 'graph'",
            PepperGraphV1::class.java)
        target.wrapper = Utils.findRequiredViewAsType(view, R.id.feed_item_graph_timeline_wrapper,
            "field 'wrapper'", ViewGroup::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // After this, the ViewHolder's getters for these views throw
        // UninitializedPropertyAccessException.
        target.backButton = null
        target.titleTextView = null
        target.graph = null
        target.wrapper = null

        // The listener is removed so the view keeps no reference to target.
        InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null)
        backButtonView = null

        super.unbind()
    }
}
