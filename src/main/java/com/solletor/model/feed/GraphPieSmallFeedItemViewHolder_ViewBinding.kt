/*
 * Links the pie card ViewHolder's four view fields to views in its layout by id, on top of the
 * base feed holder's bindings. Construction fills the fields and fails if a view is missing or of
 * the wrong type. Unbind clears them before the base class unbinds its own.
 */
package com.solletor.model.feed

import android.view.View

import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.solletor.widget.PepperPieChart
import com.telreto.common.widget.PepperTextView

import butterknife.internal.Utils

class `GraphPieSmallFeedItem$ViewHolder_ViewBinding`(target: GraphPieSmallFeedItem.ViewHolder, source: View) : `FeedAdapter$FeedViewHolder_ViewBinding`(target, source) {
  private var target: GraphPieSmallFeedItem.ViewHolder? = target

  init {
    target.titleTextView = Utils.findRequiredViewAsType(source,
        R.id.feed_item_graph_pie_small_title_text_view, "field 'titleTextView'", PepperTextView::class.java)
    target.contentTextView = Utils.findRequiredViewAsType(source,
        R.id.feed_item_graph_pie_small_content_text_view, "field 'contentTextView'", PepperTextView::class.java)
    target.bottomTextView = Utils.findRequiredViewAsType(source,
        R.id.feed_item_graph_pie_small_bottom_text_view, "field 'bottomTextView'", PepperTextView::class.java)
    target.pieChart = Utils.findRequiredViewAsType(source,
        R.id.feed_item_graph_pie_small_graph, "field 'pieChart'", PepperPieChart::class.java)
  }

  override fun unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.titleTextView = null
    target.contentTextView = null
    target.bottomTextView = null
    target.pieChart = null

    super.unbind()
  }
}
