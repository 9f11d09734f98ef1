/*
 * Turns a feed item's JSON content into a small pie chart card with a title, body text, optional
 * bottom text and an action. The item parses its content once, when it is built. On each bind it
 * copies the remembered selection into the ViewHolder, then asks the holder to build chart entries
 * from the items. The holder works out each slice's start angle, sweep, colour and icon, and
 * registers the item as the click listener, so a tapped slice is stored on the item and restored
 * on later binds.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.view.View

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.widget.PepperPieChart
import com.solletor.widget.PepperPieChart.ChartEntry
import com.solletor.widget.PepperPieChartCircle
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView

import android.support.v4.content.ContextCompat
open class GraphPieSmallFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    FeedItem(dto, topAttachmentData), PepperPieChartCircle.EntryClickListener {

    @Keep
    data class Item(
        val key: FeedGraphKey,
        @SerializedName("val")
        val value: FeedGraphValue,
        val isOther: Boolean
    )

    @Keep
    data class Content(
        val title: FeedText,
        val text: FeedText,
        val bottomText: FeedText?,
        val items: List<Item>,
        @SerializedName("action")
        val actionDto: FeedActionDto?,
        val valType: FeedValType,
        val keyType: FeedKeyType
    ) : FeedItem.Content

    /**
     * Parsed once when the item is constructed; every bind and the equality checks reuse this same
     * object.
     */
    private val content: GraphPieSmallFeedItem.Content = FeedItem.getGson()
        .fromJson(dto.content, GraphPieSmallFeedItem.Content::class.java)
    /**
     * Last slice tapped, set by onEntryClicked; it lives on the item rather than the holder, so
     * the selection outlasts view recycling and rebinding.
     */
    private var selectedEntry: ChartEntry? = null

    open class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        var context: Context

        @JvmField
        var titleTextView: PepperTextView? = null

        @JvmField
        var contentTextView: PepperTextView? = null

        @JvmField
        var bottomTextView: PepperTextView? = null

        @JvmField
        var pieChart: PepperPieChart? = null
        internal var selectedEntry: ChartEntry? = null

        /**
         * bind must run first: it fills the view fields that resizeCircle dereferences below;
         * context is the application context, used for colours and resources in drawChart.
         */
        init {
            ButterKnife.bind(this, itemView)
            context = itemView.context.applicationContext
            pieChart!!.resizeCircle()
        }

        override fun onScrollStateIdle() {
            pieChart!!.selectFirstIfNone()
        }

        internal fun drawChart(
            items: List<Item>,
            valType: FeedValType,
            callback: PepperPieChartCircle.EntryClickListener
        ) {
            val entries: MutableList<ChartEntry> = mutableListOf()
            val pieColors = context.resources.getIntArray(R.array.pie_chart_colors)
            val icons = intArrayOf(
                R.drawable.ic_stop_pie_01,
                R.drawable.ic_stop_pie_02,
                R.drawable.ic_stop_pie_03,
                R.drawable.ic_stop_pie_04,
                R.drawable.ic_stop_pie_05
            )

            // Each slice's sweep is its share of this total times 360, and slices are laid end to
            // end from angle 0; e.g. values 1, 1, 2 give sweeps 90, 90, 180 starting at 0, 90 and
            // 180.
            val sum = items.map { it.value.number }.sum()
            var currentAngle = 0f
            items.forEachIndexed { i, item ->
                val text = getText(item, valType)
                val keyText = item.key.text
                val sweepAngle = item.value.number * 360f / sum

                val color: Int
                val icon: Int
                // "Other" items get the blue-gray colour and their own icon; the rest cycle
                // through the colour array by position, and the same index picks the icon.
                if (item.isOther) {
                    color = ContextCompat.getColor(context, R.color.blue_gray)
                    icon = R.drawable.ic_stop_pie_other
                } else {
                    // E.g. with 5 colours and 6 items, the sixth item has index 0 and is last, so
                    // it takes index 1 instead.
                    val index = i % pieColors.size
                    // keep the last slice from repeating the first slice's colour
                    val iconIndex = if (index == 0 && i == items.lastIndex) 1 else index
                    color = pieColors[iconIndex]
                    icon = icons[iconIndex]
                }

                entries.add(
                    ChartEntry(item.value.number, text, keyText, color, currentAngle, sweepAngle, icon)
                )

                currentAngle += sweepAngle
            }

            // selectedEntry was copied in by bindViewHolderInternal before this call, so the chart
            // can restore the earlier selection.
            pieChart!!.setData(entries, "", "", selectedEntry)
            pieChart!!.setCallback(callback)
        }

        private fun getText(item: Item, valType: FeedValType): CharSequence {
            val value = item.value

            return FeedUtil.evaluateNumber(
                value.number,
                value.symbol,
                valType
            )
        }
    }

    /**
     * Returns true only when the key type is CUSTOM and there is at least one slice; any other key
     * type, or an empty list, returns false.
     */
    override fun preProcess(context: Context): Boolean {
        return if (content.keyType != FeedKeyType.CUSTOM) {
            false
        } else content.items.isNotEmpty()
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder: ViewHolder = FeedItem.castViewHolder(viewHolder, ViewHolder::class.java)

        // Must be assigned before drawChart, which hands the holder's copy to setData.
        holder.selectedEntry = selectedEntry
        holder.applyAction(content.actionDto)
        holder.applyText(content.title, holder.titleTextView!!)
        holder.applyText(content.text, holder.contentTextView!!)
        holder.applyText(content.bottomText, holder.bottomTextView!!)
        // Passing this item as the listener routes slice taps to onEntryClicked.
        holder.drawChart(content.items, content.valType, this)
    }

    override fun onEntryClicked(entry: ChartEntry) {
        selectedEntry = entry
    }

    /**
     * Equality covers the base item and the parsed content only; a different selectedEntry does
     * not make two items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GraphPieSmallFeedItem

        if (content != other.content) return false

        return true
    }

    /**
     * Built from the same parts as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
