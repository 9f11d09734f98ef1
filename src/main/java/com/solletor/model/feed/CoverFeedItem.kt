/*
 * Shows a feed card with a cover image, a title, a subtitle and body text, all parsed from the
 * item's JSON content when the item is built. preProcess injects the image loader through the
 * application component. Binding applies the card's action, fills the three text views and loads
 * coverUrl into the cover view. preProcess must run before any bind, because the lateinit loader
 * is only set by injection.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject

class CoverFeedItem(
    dto: FeedItemDto,
    topAttachmentData: TopAttachmentData?
): FeedItem(dto, topAttachmentData) {

    private val content: Content = getGson().fromJson(dto.content, Content::class.java)

    /**
     * Set by dependency injection in preProcess, not in the constructor, so it needs a Context
     * first.
     */
    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = castViewHolder(viewHolder, ViewHolder::class.java)

        holder.apply {
            applyAction(content.actionDto)

            // The fields map one step down: titleSum goes to the title view and title goes to the
            // subtitle view.
            applyText(content.titleSum, titleTextView)
            applyText(content.title, subtitleTextView)
            applyText(content.text, contentTextView)

            // The image loader is given the URL and the target ImageView, and it fills the cover.
            feedImageLoadingHelper.load(content.coverUrl, cover)
        }
    }

    /**
     * Equality covers the exact class, the base fields and the parsed content; the injected loader
     * is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != CoverFeedItem::class.java) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        other as CoverFeedItem

        if (content != other.content) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        @BindView(R.id.feed_item_cover_title_text_view)
        lateinit var titleTextView: PepperTextView

        @BindView(R.id.feed_item_cover_subtitle_text_view)
        lateinit var subtitleTextView: PepperTextView

        @BindView(R.id.feed_item_cover_content_text_view)
        lateinit var contentTextView: PepperTextView

        @BindView(R.id.feed_item_cover_cover)
        lateinit var cover: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    @Keep
    data class Content(
            val titleSum: FeedText,
            val title: FeedText,
            val text: FeedText,
            @SerializedName("action")
            val actionDto: FeedActionDto?,
            val coverUrl: String
    ) : FeedItem.Content

}
