/*
 * Parses a feed entry's JSON content into two keyed values and shows them as a pair of vertical
 * bars with labels and sums. The item deserializes Content once at construction, and binding
 * passes it, together with the seen flag, to the ViewHolder. bind fills in both bars' texts,
 * colors and target progress. If the entry was already seen, the bars jump straight to their
 * targets; otherwise they stay at zero until onScrollStateIdle animates them once, and unbind
 * cancels any running animation.
 */
package com.solletor.model.feed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.support.annotation.Keep
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.adapter.FeedAdapter.FeedViewHolder
import com.solletor.widget.VerticalBarChartProgressView
import com.google.gson.annotations.SerializedName
import unnamed.clamp
import unnamed.context
class VerticalGraphBarFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Parsed eagerly in the constructor, so malformed JSON fails when the item is created rather
     * than when it is bound.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        // wasAlreadySeen() becomes the holder's wasAnimated flag, which decides whether the bars
        // appear filled or animate later.
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java).bind(content, wasAlreadySeen())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring an exact class match rather than an instance check keeps equality symmetric
        // with subclasses.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false
        other as VerticalGraphBarFeedItem

        return content == other.content
    }

    /**
     * Combines the base hash with content, matching the fields that equals compares.
     */
    override fun hashCode() = super.hashCode() * 31 + content.hashCode()

    /**
     * Returns true only for CUSTOM keys with exactly two items, which is the count that bind
     * indexes into.
     */
    override fun preProcess(context: Context) = content.keyType == FeedKeyType.CUSTOM && content.items.size == 2

    @Keep
    data class Content(
            val text: FeedText,
            val items: List<Item>,
            @SerializedName("action") val actionDto: FeedActionDto?,
            val valType: FeedValType,
            val keyType: FeedKeyType
    ) : FeedItem.Content

    class ViewHolder(itemView: View) : FeedViewHolder(itemView) {

        @BindView(R.id.feed_item_vertical_graph_bar_item_1_progress)
        lateinit var progressView1: VerticalBarChartProgressView

        @BindView(R.id.feed_item_vertical_graph_bar_item_1_text)
        lateinit var textView1: TextView

        @BindView(R.id.feed_item_vertical_graph_bar_item_1_sum)
        lateinit var sumView1: TextView

        @BindView(R.id.feed_item_vertical_graph_bar_item_2_progress)
        lateinit var progressView2: VerticalBarChartProgressView

        @BindView(R.id.feed_item_vertical_graph_bar_item_2_text)
        lateinit var textView2: TextView

        @BindView(R.id.feed_item_vertical_graph_bar_item_2_sum)
        lateinit var sumView2: TextView

        @BindView(R.id.feed_item_vertical_graph_bar_text)
        lateinit var title: TextView

        /**
         * Both bounds are dimension resources converted to pixels and applied to both bars in
         * init.
         */
        private val minHeight = context().resources.getDimensionPixelSize(R.dimen.vertical_bar_chart_min_height)

        private val maxHeight = context().resources.getDimensionPixelSize(R.dimen.vertical_bar_chart_max_height)

        private var endProgress1 = 0f

        private var endProgress2 = 0f

        private var animator: ValueAnimator? = null

        /**
         * Guards the one-time animation and is overwritten by every bind from the seen flag.
         */
        private var wasAnimated = false

        init {
            // The views must be bound here before the following lines set their height bounds.
            ButterKnife.bind(this, itemView)
            progressView1.minHeight = minHeight
            progressView1.maxHeight = maxHeight
            progressView2.minHeight = minHeight
            progressView2.maxHeight = maxHeight
        }

        fun bind(content: Content, wasAnimated: Boolean) {
            this.wasAnimated = wasAnimated
            applyAction(content.actionDto)
            applyText(content.text, title)

            // items[1] feeds the first bar row and items[0] the second; with fewer than two items
            // this indexing throws.
            val item1 = content.items[1]

            val value1 = item1.value.number
            sumView1.text = FeedUtil.evaluateNumber(value1, item1.value.symbol, content.valType)
            textView1.text = item1.key.text
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            progressView1.color = Color.parseColor(item1.color)

            val item2 = content.items[0]
            val value2 = item2.value.number
            sumView2.text = FeedUtil.evaluateNumber(value2, item2.value.symbol, content.valType)
            textView2.text = item2.key.text
            progressView2.color = Color.parseColor(item2.color)

            // Only the larger bar grows, by how much its value exceeds the other, capped at 1
            if (value1 > value2) {
                endProgress2 = 0f
                // For example, value1 30 and value2 20 give 30/20 - 1 = 0.5, while 50 and 20 give
                // 1.5, clamped to 1. A zero smaller value yields 0 instead of dividing by zero.
                endProgress1 = (if (value2 == 0f) 0f else value1 / value2 - 1f).clamp(0f, 1f)
            } else {
                endProgress1 = 0f
                // Equal values land here and give value2/value1 - 1 = 0, so neither bar grows.
                endProgress2 = (if (value1 == 0f) 0f else value2 / value1 - 1f).clamp(0f, 1f)
            }

            // Already-seen items show their final heights at once; unseen ones start empty and
            // wait for onScrollStateIdle.
            if (wasAnimated) {
                progressView1.progress = endProgress1
                progressView2.progress = endProgress2
            } else {
                progressView1.progress = 0f
                progressView2.progress = 0f
            }
        }

        override fun unbind() {
            // Stops a running animation so its listener no longer writes progress to views that
            // are being reused.
            animator?.cancel()
        }

        override fun onScrollStateIdle() {
            if (!wasAnimated) {
                wasAnimated = true
                // Cancels any earlier animator before it is replaced.
                animator?.cancel()
                animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800L)
                animator?.interpolator = AccelerateDecelerateInterpolator()
                animator?.addUpdateListener({
                    val animationValue = it.animatedFraction
                    // Each frame scales both targets by the eased fraction, so a bar whose target
                    // is 0 stays flat throughout.
                    progressView1.progress = endProgress1 * animationValue
                    progressView2.progress = endProgress2 * animationValue
                })
                animator?.start()
            }
        }
    }

    /**
     * Deserialized with Gson; the JSON field "val" maps to value, and color must be a string that
     * Color.parseColor accepts.
     */
    @Keep
    data class Item(
            val key: FeedGraphKey,
            @SerializedName("val") val value: FeedGraphValue,
            val color: String
    )

}
