/*
 * Renders a feed card showing account, branch and bank values parsed from the item's JSON content,
 * and plays a confetti animation on each bind. The content is parsed once when the item is built,
 * and ViewHolder binds it to ButterKnife-injected views. Unbind stops the animation, and equality
 * and hashing add the parsed content to the base item's.
 */
package com.solletor.model.feed

import android.support.annotation.Keep
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.google.gson.annotations.SerializedName
import com.telreto.common.util.ConfettiManager
import com.telreto.common.widget.PepperTextView
import unnamed.context
class AccountNumberFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    @Keep
    data class Content(
            val title: FeedText,
            val text: FeedText,
            @SerializedName("first") val account: FeedText,
            @SerializedName("second") val branch: FeedText,
            @SerializedName("third") val bank: FeedText
    ) : FeedItem.Content

    /**
     * Parsed eagerly, so content that Gson cannot parse fails when the item is constructed, not
     * when it is bound.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java).bind(content)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as AccountNumberFeedItem

        // Content is a data class, so this compares its five fields structurally.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Hashes the same parts that equals compares, so equal items get equal hashes.
        result = 31 * result + content.hashCode()
        return result
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        @BindView(R.id.feed_item_account_number_title) lateinit var titleTextView: PepperTextView

        @BindView(R.id.feed_item_account_number_text) lateinit var contentTextView: PepperTextView

        @BindView(R.id.feed_item_account_number_account) lateinit var accountTextView: PepperTextView

        @BindView(R.id.feed_item_account_number_branch) lateinit var branchTextView: PepperTextView

        @BindView(R.id.feed_item_account_number_bank) lateinit var bankTextView: PepperTextView

        @BindView(R.id.feed_item_account_number_confetti) lateinit var confettiHolder: ViewGroup

        private var confetti: ConfettiManager? = null

        init {
            // Fills the lateinit view fields; reading one before this runs throws.
            ButterKnife.bind(this, itemView)
        }

        private fun startConfetti() {
            // Cancels any animation left from an earlier bind of this recycled holder, so a rebind
            // does not stack animations.
            confetti?.cancelAnimation()
            confetti = ConfettiManager.from(context(), confettiHolder)
            confetti?.startAnimation()
        }

        fun bind(content: Content) {
            startConfetti()
            FeedUtil.applyText(content.title, titleTextView)
            FeedUtil.applyText(content.text, contentTextView)
            FeedUtil.applyText(content.account, accountTextView)
            FeedUtil.applyText(content.branch, branchTextView)
            FeedUtil.applyText(content.bank, bankTextView)
        }

        override fun unbind() {
            confetti?.cancelAnimation()
            confetti = null
        }
    }
}
