/*
 * Feed item that shows how expenses split among two to four categories, each drawn as a colored
 * circle with a name and a currency sum. The constructor parses the item's JSON content into
 * Content with the shared Gson instance. preProcess rejects content the four-slot layout cannot
 * show. bindViewHolderInternal passes that content to ViewHolder.bind, which fills one slot per
 * item and hides the rest. equals and hashCode add the parsed content to the superclass identity.
 */
package com.solletor.model.feed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.annotation.Keep
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.adapter.FeedAdapter
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView

import unnamed.toGone
import unnamed.toVisible

class ExpensesDistributionFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Parsed once, at construction, so a malformed payload fails when the item is created, not
     * when it is bound.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java)
                .bind(content)
    }

    /**
     * Equal only to the exact same class, with equal superclass state and structurally equal
     * Content, since Content is a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ExpensesDistributionFeedItem

        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds content into the superclass hash with the usual multiplier 31, keeping hashCode
        // consistent with equals.
        result = 31 * result + content.hashCode()
        return result
    }

    // Shown only for 2 to 4 items, each with a color
    override fun preProcess(context: Context): Boolean {
        // The view has exactly four slots, so more than four items would index past the bound
        // lists. Colors are checked for being non-empty and parseable.
        return 2 <= content.items.size && 4 >= content.items.size &&
                if (content.items.isNotEmpty()) {
                    // Example: with three items, where the second has an empty color, all returns
                    // false and the row is not shown.
                    content.items.all {
                        it.color.isNotEmpty() &&
                                try {
                                    // The result is discarded; the call only tests whether the
                                    // string parses.
                                    Color.parseColor(it.color)
                                    true
                                } catch (e: IllegalArgumentException) {
                                    false
                                }
                    }
                } else {
                    true
                }
    }

    @Keep
    data class Content(
            val title: FeedText?,
            val text: FeedText?,
            val items: List<Item>,
            @SerializedName("action") val actionDto: FeedActionDto?
    ) : FeedItem.Content

    /**
     * value is read from the JSON key "val".
     */
    @Keep
    data class Item(
            @SerializedName("val") val value: FeedGraphValue,
            val key: FeedGraphKey,
            val color: String
    )

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        var titleTextView: PepperTextView?           = null
        var contentTextView: PepperTextView?         = null
        var space2: View?                            = null
        var space3: View?                            = null

        var sums: List<TextView>?                        = null
        var wrappers: List<View>?                    = null
        var circles: List<View>?                     = null
        var names: List<TextView>?                   = null

        init {
            // Fills the nullable fields below through the generated ViewBinding, which fails if
            // the layout lacks any of the ids.
            ButterKnife.bind(this, itemView)
        }

        /**
         * Example with three items: wrappers 0 to 2 are visible and wrapper 3 is gone, slots 0 to
         * 2 get their names, sums and colors, space2 is shown and space3 is gone.
         */
        fun bind(content: Content) {
            applyAction(content.actionDto)
            applyText(content.title, titleTextView!!)
            applyText(content.text, contentTextView!!)

            val items = content.items
            val size = items.size
            // Loops over all four wrappers rather than the items, so slots left over from a
            // recycled row with more items are hidden.
            wrappers!!.forEachIndexed { index, view ->
                if (index < size) {
                    toVisible(view)
                } else {
                    toGone(view)
                }
            }

            // Indexes the four-slot lists by item position, which relies on preProcess capping
            // items at four.
            items.forEachIndexed { index, item ->
                names!![index].text = item.key.text
                val sum = FeedUtil.evaluateNumber(item.value.number, item.value.symbol,
                        FeedValType.CURRENCY)
                sums!![index].text = sum
                // A new drawable for each circle, so no two circles share color state.
                val shape = GradientDrawable()
                // Color.parseColor throws IllegalArgumentException on an unrecognised string.
                // preProcess rejects items whose color does not parse.
                shape.setColor(Color.parseColor(item.color))
                shape.shape = GradientDrawable.OVAL
                circles!![index].background = shape
            }

            // space2 appears only when a third item exists, and space3 only when a fourth does.
            if (size > 2) {
                toVisible(space2!!)
            } else {
                toGone(space2!!)
            }
            if (size > 3) {
                toVisible(space3!!)
            } else {
                toGone(space3!!)
            }
        }
    }

}
