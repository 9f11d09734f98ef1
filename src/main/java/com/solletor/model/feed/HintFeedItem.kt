/*
 * Shows a feed item whose JSON content holds an optional text, an image URL and an optional
 * action. The content is parsed from the DTO when the item is built. preProcess injects the image
 * loader through the application component. bindViewHolderInternal then pushes the text, the
 * action and the image into the holder's views, so preProcess has to run first, or reading the
 * lateinit loader throws.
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

/**
 * "Hint" feed item: an image, a text block and an optional action.
 */

class HintFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    FeedItem(
        dto,
        topAttachmentData
    ) {

    @Keep
    class Content(
        val text: FeedText?,
        val imageUrl: String,
        @SerializedName("action")
        val actionDto: FeedActionDto?
    ) : FeedItem.Content

    class ViewHolder constructor(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        @BindView(R.id.feed_item_hint_text_view)
        lateinit var textView: PepperTextView
        @BindView(R.id.feed_item_hint_image_view)
        lateinit var imageView: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    /**
     * Parsed in the property initializer, so any parse failure surfaces while the item is being
     * constructed, not at bind time.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder =
            castViewHolder(viewHolder, ViewHolder::class.java)
        holder.applyText(content.text, holder.textView)
        holder.applyAction(content.actionDto)

        feedImageLoadingHelper.load(content.imageUrl, holder.imageView)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also covers a null other and keeps a subclass instance from
        // ever equalling this one.
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HintFeedItem

        return content == other.content
    }

    override fun hashCode(): Int {
        // Combines the base hash with the content hash, the same two parts equals checks.
        return 31 * super.hashCode() + content.hashCode()
    }

    override fun preProcess(context: Context): Boolean {
        val appComponent = DigitalApplication.getAppComponent(context)
        // Fills feedImageLoadingHelper; the item then reports true whatever its content holds.
        appComponent.inject(this)
        return true
    }

}
