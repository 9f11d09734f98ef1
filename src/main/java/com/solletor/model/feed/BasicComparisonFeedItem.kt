/*
 * A feed item that shows a title, a text, an image, an optional action and three side-by-side
 * comparison entries, all taken from the item's JSON content. preProcess must run before binding:
 * it injects the image loader and accepts the item only when there are exactly three entries, a
 * non-empty image URL and an icon on every entry. bindViewHolderInternal relies on both steps. It
 * indexes entries 0 to 2 without checks and uses the lateinit loader.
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
import com.solletor.widget.ComparisonItemView
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.toGone
import unnamed.toVisible

class BasicComparisonFeedItem(
    dto: FeedItemDto,
    topAttachmentData: TopAttachmentData?
) : FeedItem(dto, topAttachmentData) {

    /**
     * The [ImageLoader] dependency.
     */
    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    /**
     * Parsed once in the constructor and reused on every bind. Gson throws from here if the
     * payload does not match Content.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java).apply {
            feedItemId = this@BasicComparisonFeedItem.itemId
            applyAction(content.actionDto)
            // The separator above the action is shown only when the action is valid, so an invalid
            // action leaves no empty divider.
            if (FeedUtil.isActionDtoValid(content.actionDto)) {
                toVisible(actionSeparator!!)
            } else {
                toGone(actionSeparator!!)
            }

            applyText(content.title, titleTextView!!)
            applyText(content.text, contentTextView!!)

            feedImageLoadingHelper.load(content.imageUrl, imageView!!)

            // Indices 0, 1 and 2 are safe only because preProcess rejected any list whose size is
            // not 3. Each entry's own icon is passed as its image URL.
            setCompare1(content.items[0], content.items[0].icon)
            setCompare2(content.items[1], content.items[1].icon)
            setCompare3(content.items[2], content.items[2].icon)
        }
    }

    override fun preProcess(context: Context): Boolean {
        // Injection happens even when validation then fails. It must happen before binding, or the
        // lateinit feedImageLoadingHelper throws on access.
        DigitalApplication.getAppComponent(context).inject(this)
        // Needs exactly three items, an image and an icon for every item.
        return content.items.size == 3
                && !TextUtils.isEmpty(content.imageUrl)
                && content.items.run { this.all { !it.icon.isNullOrEmpty() } }
    }

    @Keep
    data class Content(
        val title: FeedText,
        val text: FeedText,
        val imageUrl: String,
        @SerializedName("action") val actionDto: FeedActionDto,
        val items: List<CompareItem>
    ) : FeedItem.Content

    /**
     * The JSON key "val" maps to value. text, sumSubtitle and icon may be absent, though
     * preProcess requires icon on every entry.
     */
    @Keep
    data class CompareItem(
        val title: String,
        val text: String?,
        @SerializedName("val") val value: FeedGraphValue,
        val sumSubtitle: String?,
        val icon: String?
    )

    /**
     * The view fields start as null and are filled by the matching ViewBinding class during
     * ButterKnife.bind. Bind code force-unwraps them.
     */
    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        var titleTextView: PepperTextView? = null

        var contentTextView: PepperTextView? = null

        var imageView: ImageView? = null

        var actionSeparator: View? = null

        var compare1: ComparisonItemView? = null

        var compare2: ComparisonItemView? = null

        var compare3: ComparisonItemView? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        internal fun setCompare1(compareItem: CompareItem, imageUrl: String?) {
            compare1!!.bindItem(compareItem, imageUrl)
        }

        internal fun setCompare2(compareItem: CompareItem, imageUrl: String?) {
            compare2!!.bindItem(compareItem, imageUrl)
        }

        internal fun setCompare3(compareItem: CompareItem, imageUrl: String?) {
            compare3!!.bindItem(compareItem, imageUrl)
        }
    }
}
