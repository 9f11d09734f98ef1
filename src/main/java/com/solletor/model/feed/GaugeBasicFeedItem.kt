/*
 * Parses the dto's content into a Content once, when the item is built, and keeps it for later
 * binds. preProcess injects dependencies through the application component. bindViewHolderInternal
 * casts the adapter's holder to this ViewHolder and passes it that Content, which fills the texts
 * and the gauge bar. Equality and hashing combine the base item with the parsed content.
 */
package com.solletor.model.feed

import android.content.Context
import android.view.View
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.widget.BarChartProgressView
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import io.realm.internal.Keep
import android.support.v4.content.ContextCompat
import unnamed.context
class GaugeBasicFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Any Gson parse error on the content is thrown out of the constructor.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun preProcess(context: Context?): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder?) {
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java).bind(content)
    }

    @Keep
    class Content(
        val title: FeedText,
        val text: FeedText,
        val minValue: FeedText,
        val currValue: FeedText,
        val maxValue: FeedText,
        @SerializedName("action")
        val actionDto: FeedActionDto?) : FeedItem.Content

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        /**
         * Each view lookup ends in !!, so a layout missing one of these ids throws when the holder
         * is created.
         */
        val title: PepperTextView = itemView.findViewById<PepperTextView>(R.id.feed_item_gauge_basic_title)!!
        val text: PepperTextView = itemView.findViewById<PepperTextView>(R.id.feed_item_gauge_basic_content)!!
        val minValue: PepperTextView = itemView.findViewById<PepperTextView>(R.id.feed_item_gauge_basic_min)!!
        val maxValue: PepperTextView = itemView.findViewById<PepperTextView>(R.id.feed_item_gauge_basic_max)!!
        val progressBar: BarChartProgressView = itemView.findViewById<BarChartProgressView>(R.id.feed_item_gauge_basic_bar)!!

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(content: Content) {
            // The amount keeps only digits and '.' before parsing, so a currValue reading
            // "$1,250.9" gives 1250.9f, and toInt below truncates that to 1250.
            val currValueAmount = FeedUtil.evaluateFeedTextAmount(content.currValue)
            val maxValueAmount = FeedUtil.evaluateFeedTextAmount(content.maxValue)
            // Each applyText call hides its view when the text evaluates to empty and shows it
            // otherwise.
            applyText(content.title, title)
            applyText(content.text, text)
            applyText(content.minValue, minValue)
            applyText(content.maxValue, maxValue)
            applyAction(content.actionDto)
            progressBar.setDirection(true)
            progressBar.setProgress(currValueAmount.toInt())
            // The maximum takes the same path as the current value, so a maxValue of "2,000" gives
            // 2000.
            progressBar.setMaxProgress(maxValueAmount.toInt())
            progressBar.setColor(ContextCompat.getColor(context(), R.color.winter_green))
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (javaClass != other?.javaClass) {
            false
        } else if (!super.equals(other)) {
            false
        } else {
            other as GaugeBasicFeedItem
            content == other.content
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, so hashing stays consistent with the fields that
        // equals compares.
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
