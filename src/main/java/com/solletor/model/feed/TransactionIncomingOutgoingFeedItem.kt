/*
 * Shows one feed entry with a title, body text, incoming and outgoing texts, an action and an
 * image. The JSON in the item's content is parsed once into Content when the object is built.
 * preProcess injects the image loader and reports whether the item is usable.
 * bindViewHolderInternal then fills a ViewHolder from Content. preProcess must run before binding,
 * because the loader is a lateinit field set only by injection.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField

class TransactionIncomingOutgoingFeedItem(
    dto: FeedItemDto,
    topAttachmentData: TopAttachmentData?
) : FeedItem(dto, topAttachmentData) {

    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    /**
     * Parsed eagerly, so malformed JSON makes Gson throw during construction rather than during
     * binding.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = FeedItem.castViewHolder(viewHolder, ViewHolder::class.java)

        holder.apply {
            applyText(content.title, titleTextView)
            applyText(content.text, contentTextView)
            applyText(content.input, incomingText)
            applyText(content.output, outgoingText)
            applyAction(content.actionDto)
        }

        val imageUrl = content.imageUrl
        val imageView = holder.imageView!!
        feedImageLoadingHelper.load(imageUrl, imageView)
    }

    /**
     * Requires an exact class match, so a subclass instance is never equal; content is a data
     * class and compares field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != TransactionIncomingOutgoingFeedItem::class.java) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val item = other as TransactionIncomingOutgoingFeedItem

        return content == item.content
    }

    /**
     * Combines the same parts that equals compares, so equal items produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)

        // A null or empty image URL yields false, and so does an action that FeedUtil rejects.
        return !TextUtils.isEmpty(content.imageUrl)
                && FeedUtil.isActionDtoValid(content.actionDto)
    }

    /**
     * ButterKnife.bind looks up the binding class named after this class's binary name plus
     * _ViewBinding, and that class fills the view fields below.
     */
    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        @JvmField var titleTextView: PepperTextView? = null
        @JvmField var contentTextView: PepperTextView? = null
        @JvmField var imageView: ImageView? = null

        @JvmField var incomingText: PepperTextView? = null
        @JvmField var outgoingText: PepperTextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    @Keep
    data class Content(
        val title: FeedText,
        val text: FeedText,
        val imageUrl: String,
        @SerializedName("action") val actionDto: FeedActionDto,
        val input: FeedText,
        val output: FeedText
    ) : FeedItem.Content

}
