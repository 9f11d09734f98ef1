/*
 * Campaign feed item: its JSON content is parsed into open and closed variants, and binding shows
 * the variant picked by isClosed. preProcess must run before binding, because it injects the image
 * loader that binding uses; an earlier bind would hit an uninitialized lateinit. The view holder
 * keeps the current coupon code and copies it to the clipboard on tap.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.solletor.util.copyToClipboard
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.context
class CampaignFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?)
    : FeedItem(dto, topAttachmentData) {

    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    var isClosed: Boolean = false
    val content: Content

    init {
        // Parsed once at construction; content is the only field added to equality and hashing
        // below.
        content = FeedItem.getGson().fromJson(dto.content, Content::class.java)
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        // For example, isClosed false shows content.open and leaves the row clickable; true shows
        // content.close and turns clicks off.
        val data = if (isClosed) content.close else content.open
        val holder = castViewHolder(viewHolder, ViewHolder::class.java)
        holder.applyAction(data.actionDto)
        holder.applyText(data.text, holder.contentTextView)
        feedImageLoadingHelper.load(data.imageUrl, holder.cover)
        // The coupon code lives on Content, not on a variant, so both states carry the same code.
        holder.code = content.couponCode
        holder.itemView.isClickable = !isClosed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base fields are compared first; data-class equality then requires every campaign field,
        // including both variants, to match.
        if (!super.equals(other)) return false
        other as CampaignFeedItem
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    @Keep
    data class Content(val campaignId: String,
            val couponCode: String,
            val open: CampaignData,
            val close: CampaignData) : FeedItem.Content

    @Keep
    data class CampaignData(val imageUrl: String,
            val text: FeedText,
            @SerializedName("action") val actionDto: FeedActionDto?) : FeedItem.Content

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        lateinit var contentTextView: PepperTextView
        lateinit var cover: ImageView

        /**
         * Reset on every bind, so a recycled holder copies the code of the item most recently
         * bound to it.
         */
        var code: String = ""

        init {
            ButterKnife.bind(this, itemView)
            // Tapping the item copies the coupon code to the clipboard
            itemView.setOnClickListener {
                copyToClipboard(context(), "Campaign Code", code, R.string.campaign_code_copied, itemView)
            }
        }

    }
}
