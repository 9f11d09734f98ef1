/*
 * Renders one basic feed card. The item DTO's content JSON is parsed once into Content, and
 * bindViewHolderInternal copies it onto a ViewHolder whose view fields the binding class fills.
 * preProcess must run first because it injects the image loader that binding uses. A bind applies
 * colours, text, the header logo, the warning strip, image visibility, the main action and the
 * optional video action behind the image.
 */
package com.solletor.model.feed

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.Keep
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
class BasicFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Set only by the injection in preProcess; binding before that throws because the lateinit
     * property is still uninitialised.
     */
    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    /**
     * Parsed once per item, so each rebind of a recycled holder reads the same Content.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = FeedItem.castViewHolder(viewHolder, BasicFeedItem.ViewHolder::class.java)
        // Order matters: setWarningView runs afterwards and replaces the title colour set here
        // whenever alertLevel is null or WARNING; with a null level the white title of the
        // indigo background is set again after it.
        setColors(holder)
        holder.applyText(content.title, holder.titleTextView)
        holder.applyText(content.text, holder.contentTextView)
        holder.setHeaderLogo(content.headerLogo)
        holder.setWarningView(content.alertLevel)
        if (content.alertLevel == null && content.background == BasicFeedItem.BackgroundType.INDIGO_STEEL) {
            holder.titleTextView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }
        // The loader's boolean decides the wrapper's visibility: true shows it, false sets GONE.
        // imageView must already be bound, or the !! throws.
        if (feedImageLoadingHelper.load(content.imageUrl, holder.imageView!!)) {
            holder.showImage()
        } else {
            holder.hideImage()
        }
        holder.applyAction(content.actionDto, content.title)
        holder.setVideoAction(content.videoActionDto)
    }

    /**
     * Injects this item's dependencies and always returns true; it must run before
     * bindViewHolderInternal.
     */
    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    private fun setColors(holder: BasicFeedItem.ViewHolder) {
        val context: Context = holder.itemView.context
        val titleColor: Int
        val textColor: Int
        // A null background is handled like WHITE, so every Content gets a colour pair.
        // INDIGO_STEEL uses a gradient drawable with a white title and white_with_80_alpha body
        // text.
        when (content.background) {
            BasicFeedItem.BackgroundType.INDIGO_STEEL -> {
                titleColor = ContextCompat.getColor(context, R.color.white)
                textColor = ContextCompat.getColor(context, R.color.white_with_80_alpha)
                val background: Drawable? = ContextCompat.getDrawable(context, R.drawable.indigo_steel_gradient_bg)
                holder.contentWrapper?.setBackground(background)
            }
            BasicFeedItem.BackgroundType.WHITE, null -> {
                holder.contentWrapper?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                titleColor = ContextCompat.getColor(context, R.color.charcoal_grey)
                textColor = ContextCompat.getColor(context, R.color.charcoal_grey)
            }
        }
        holder.titleTextView?.setTextColor(titleColor)
        holder.contentTextView?.setTextColor(textColor)
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        /**
         * Application context from init; setWarningView reads its colours through this context
         * rather than the item view's.
         */
        val context: Context
        private var videoAction: FeedAction? = null

        @JvmField
        var contentWrapper: View? = null

        @JvmField
        var titleTextView: PepperTextView? = null

        @JvmField
        var contentTextView: PepperTextView? = null

        @JvmField
        var imageView: ImageView? = null

        @JvmField
        var playButton: ImageView? = null

        @JvmField
        var imageWrapper: View? = null

        @JvmField
        var headerLogoView: ImageView? = null

        @JvmField
        var headerWarningView: View? = null

        init {
            // Fills the @JvmField views by id. contentWrapper and headerWarningView may stay null,
            // hence the ?. calls on them.
            ButterKnife.bind(this, itemView)
            context = itemView.getContext().getApplicationContext()
        }

        internal fun hideImage() {
            imageWrapper?.setVisibility(View.GONE)
        }

        internal fun showImage() {
            imageWrapper?.setVisibility(View.VISIBLE)
        }

        /**
         * Called by the image wrapper's click listener; videoAction is null until a non-null video
         * DTO has been set.
         */
        fun onClickImageWrapper() {
            onFeedAction(videoAction)
        }

        internal fun setHeaderLogo(headerLogo: FeedItemHeaderLogo?) {
            if (headerLogo == null) {
                headerLogoView?.setVisibility(View.GONE)
            } else {
                headerLogoView?.setImageResource(headerLogo.logoResId)
                headerLogoView?.setVisibility(View.VISIBLE)
            }
        }

        /**
         * Null hides the strip and turns the title black. WARNING tints the strip and title with
         * the warning colour and shows the strip. Any other level changes nothing here, so earlier
         * colours and visibility remain.
         */
        internal fun setWarningView(alertLevel: FeedItem.AlertLevel?) {
            if (alertLevel == null) {
                headerWarningView?.setVisibility(View.GONE)
                titleTextView?.setTextColor(ContextCompat.getColor(context, R.color.black))
            } else {
                when (alertLevel) {
                    FeedItem.AlertLevel.WARNING -> {
                        headerWarningView?.setBackgroundColor(ContextCompat.getColor(context, R.color.feed_item_basic_warning_color))
                        titleTextView?.setTextColor(ContextCompat.getColor(context, R.color.feed_item_basic_warning_color))
                        headerWarningView?.setVisibility(View.VISIBLE)
                    }
                    else -> {
                    }
                }
            }
        }

        internal fun setVideoAction(videoActionDto: FeedActionDto?) {
            // True only for a DTO with a non-empty target, and the play button shows only then. A
            // DTO with an empty target leaves both off but is still translated below. A null DTO
            // leaves videoAction unchanged.
            val clickable: Boolean = videoActionDto != null && !TextUtils.isEmpty(videoActionDto.target)
            imageWrapper?.setClickable(clickable)
            playButton?.setVisibility(if (clickable) View.VISIBLE else View.GONE)
            if (videoActionDto != null) {
                videoAction = FeedUtil.translateFeedActionDto(videoActionDto, null, null)
            }
        }
    }

    @Keep
    data class Content
    constructor(
            val title: FeedText,
            val text: FeedText,
            val background: BasicFeedItem.BackgroundType?,
            val headerLogo: FeedItemHeaderLogo?,
            val alertLevel: FeedItem.AlertLevel?,
            val imageUrl: String,
            @SerializedName("action")
            val actionDto: FeedActionDto?,
            @SerializedName("video")
            val videoActionDto: FeedActionDto?)

    enum class BackgroundType {
        WHITE,
        INDIGO_STEEL
    }
}
