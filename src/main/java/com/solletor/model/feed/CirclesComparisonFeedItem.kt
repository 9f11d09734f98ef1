/*
 * Turns a feed item's JSON content into a row of comparison circles with a title and body text.
 * The constructor parses the content. preProcess builds the circle entries, each pairing an item
 * key's text with its value formatted as currency, and resets the selection. Binding hands this
 * item to the circles view as its selection listener, so a tap is stored here and comes back on
 * the next bind. preProcess must run before any bind, because circlesData is lateinit and reading
 * it earlier throws.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.widget.ComparisonCirclesView
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.ScreenUtils
import com.telreto.common.widget.PepperTextView

class CirclesComparisonFeedItem(
    dto: FeedItemDto,
    topAttachmentData: TopAttachmentData?
): FeedItem(dto, topAttachmentData), ComparisonCirclesView.OnItemSelectedListener {

    /**
     * Parsed once when the item is built, so the same Content backs every bind and the equality
     * checks.
     */
    private val content: Content = getGson().fromJson(dto.content, Content::class.java)

    private lateinit var circlesData: MutableList<ComparisonCirclesView.ComparisonItem>

    /**
     * Index of the selected circle, or -1 for none. It lives on the item rather than the view
     * holder, so a recycled holder gets the right selection back on each bind.
     */
    private var selectedItem = 0

    override fun preProcess(context: Context): Boolean {
        // Calling preProcess again clears any earlier selection and rebuilds the list from
        // scratch.
        selectedItem = -1
        circlesData = arrayListOf()

        // Adds one circle per entry, in the order of content.items; an empty items list gives an
        // empty circles view.
        content.items.forEach {
            val itemValue = it.value
            circlesData.add(
                ComparisonCirclesView.ComparisonItem(
                    it.key.text,
                    FeedUtil.evaluateNumber(itemValue.number,
                        itemValue.symbol,
                        FeedValType.CURRENCY
                    )
                )
            )
        }

        return true
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = castViewHolder(viewHolder, ViewHolder::class.java)

        // Passing this as the callback sends taps to onItemSelected, which updates the index the
        // next bind uses.
        holder.bind(this, content, circlesData, selectedItem)
    }

    override fun onItemSelected(position: Int) {
        selectedItem = position
    }

    /**
     * Only the exact class, the base fields and content are compared; selectedItem and circlesData
     * are left out, so picking a circle does not change equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != CirclesComparisonFeedItem::class.java) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }

        other as CirclesComparisonFeedItem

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

        @BindView(R.id.feed_item_circles_comparison_title_text_view)
        lateinit var titleTextView: PepperTextView

        @BindView(R.id.feed_item_circles_comparison_content_text_view)
        lateinit var contentTextView: PepperTextView

        @BindView(R.id.feed_item_circles_comparison_circles)
        lateinit var circlesView: ComparisonCirclesView

        init {
            // This call must come before the height line because ButterKnife fills the lateinit
            // circlesView. On a 1080 px wide screen the height below works out to 594 px.
            ButterKnife.bind(this, itemView)

            // The circles area is 55% of the screen width high
            circlesView.layoutParams.height = (ScreenUtils.getScreenSize(itemView.context).x * 0.55f).toInt()
        }

        fun bind(
            callback: ComparisonCirclesView.OnItemSelectedListener,
            content: Content,
            circlesData: MutableList<ComparisonCirclesView.ComparisonItem>,
            selectedItem: Int
        ) {

            applyAction(content.actionDto)

            applyText(content.title, titleTextView)
            applyText(content.text, contentTextView)

            circlesView.setItems(
                callback,
                circlesData,
                selectedItem
            )
        }
    }

    @Keep
    data class Content(
            val title: FeedText?,
            val text: FeedText?,
            val items: List<Item>,
            @SerializedName("action")
            val actionDto: FeedActionDto?
    ) : FeedItem.Content

    @Keep
    data class Item(
            @SerializedName("val")
            val value: FeedGraphValue,
            val key: FeedGraphKey
    )

}
