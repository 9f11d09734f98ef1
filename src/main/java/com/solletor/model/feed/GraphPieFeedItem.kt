package com.solletor.model.feed

import android.content.Context
import android.view.View
import com.solletor.core.DigitalApplication
import com.solletor.util.PreferencesStore
import javax.inject.Inject
import unnamed.LdbConfigProvider

/**
 * The full-width pie insight: the same content, chart and slice selection as the small pie, shown
 * in the feed_item_graph_pie row. Its dependencies come from the app component in preProcess.
 */
class GraphPieFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    GraphPieSmallFeedItem(dto, topAttachmentData) {

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var ldbConfigProvider: LdbConfigProvider

    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return super.preProcess(context)
    }

    class ViewHolder(itemView: View) : GraphPieSmallFeedItem.ViewHolder(itemView)
}
