/*
 * Shows a feed entry as a progress gauge with a message, an image and a bar filled from a current
 * value toward a maximum. The constructor parses the item's JSON content once into Content.
 * preProcess must inject the image loader before bindViewHolderInternal runs, because binding
 * reads that lateinit property. Binding passes the parsed values to ViewHolder, and setGauge fills
 * the bar and its two labels. Equality and hashing combine the base item with Content.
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
import com.solletor.widget.BarChartProgressView
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import android.support.v4.content.ContextCompat
import unnamed.context
class GaugeFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Set only by preProcess; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    private val content: Content

    init {
        // Parsed once per item, so malformed content fails here at construction rather than at
        // bind time.
        content = getGson().fromJson(dto.content, Content::class.java)
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val gaugeViewHolder = castViewHolder(viewHolder, ViewHolder::class.java)
        gaugeViewHolder.wasAnimated = wasAlreadySeen()
        gaugeViewHolder.applyText(content.text, gaugeViewHolder.messageTextView)
        gaugeViewHolder.setGauge(content.currValue, content.maxValue)
        feedImageLoadingHelper.load(content.imageUrl, gaugeViewHolder.imageView)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GaugeFeedItem

        // Content is a data class, so this compares text, image URL, current and maximum values
        // field by field.
        return content == other.content
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun preProcess(context: Context): Boolean {
        // This is the only place that fills feedImageLoadingHelper.
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        @BindView(R.id.feed_item_gauge_text_view)
        lateinit var messageTextView: PepperTextView

        @BindView(R.id.feed_item_gauge_image_view)
        lateinit var imageView: ImageView

        @BindView(R.id.feed_item_gauge_bar_graph)
        lateinit var gaugeBar: BarChartProgressView

        @BindView(R.id.feed_item_gauge_min_view)
        lateinit var minTextView: PepperTextView

        @BindView(R.id.feed_item_gauge_max_view)
        lateinit var maxTextView: PepperTextView

        var wasAnimated: Boolean = false

        init {
            // Fills the @BindView fields from itemView; binding fails if any of these ids is
            // missing from the layout.
            ButterKnife.bind(this, itemView)
        }

        internal fun setGauge(currValue: FeedText, maxValue: FeedText) {
            // Numeric amounts drive the bar and evaluated text fills the labels; if the amounts
            // are fractional, toInt drops the fraction, so 7.9 of 10.5 gives progress 7 of max 10.
            val evaluatedFeedTextAmount = FeedUtil.evaluateFeedTextAmount(currValue)
            val evaluatedFeedTextMax = FeedUtil.evaluateFeedTextAmount(maxValue)
            // The label named min shows the current value, not a lower bound.
            minTextView.text = currValue.evaluate()
            maxTextView.text = maxValue.evaluate()
            gaugeBar.setDirection(true)
            gaugeBar.setProgress(evaluatedFeedTextAmount.toInt())
            gaugeBar.setMaxProgress(evaluatedFeedTextMax.toInt())
            gaugeBar.setColor(ContextCompat.getColor(context(), R.color.pink))
        }
    }

    @Keep
    internal data class Content(val text: FeedText?,
                           val imageUrl: String,
                           val currValue: FeedText,
                           val maxValue: FeedText) : FeedItem.Content
}
