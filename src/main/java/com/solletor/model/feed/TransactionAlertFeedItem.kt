/*
 * Turns a feed entry's JSON content into a transaction alert card. The item parses `dto.content`
 * once with the shared Gson instance, and `bindViewHolderInternal` hands that parsed `Content` to
 * the `ViewHolder`. The holder fills the title, message and amount texts, loads the icons, tints
 * the title and emphasis line by alert level, and lists extra detail rows in a nested
 * RecyclerView. Dependencies are injected in `preProcess` for the item and in the holder's `init`
 * block. Equality and hashing include the parsed content, so two items with the same base data but
 * different content are not equal.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.solletor.util.MenuDividerDecoration
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.toGone
import unnamed.toVisible

class TransactionAlertFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {
    /**
     * Parsed eagerly at construction, so every bind reuses the same object. Malformed JSON makes
     * construction fail with Gson's exception instead of failing at bind time.
     */
    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        FeedItem.castViewHolder(viewHolder, ViewHolder::class.java).bind(content)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass is never equal to this
        // class even if its fields match.
        if (other?.javaClass != TransactionAlertFeedItem::class.java) return false
        if (!super.equals(other)) return false

        other as TransactionAlertFeedItem

        if (content != other.content) return false

        return true
    }

    /**
     * Starts from the base hash and folds in the content's hash with the usual multiplier of 31,
     * so it stays consistent with `equals`, which checks both parts.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    /**
     * Injects this item through the application component before display and always returns true.
     */
    override fun preProcess(context: Context): Boolean {
        DigitalApplication.getAppComponent(context).inject(this)
        return true
    }

    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        @BindView(R.id.feed_item_top_bar_type_icon)
        lateinit var topBarTypeIconView: ImageView

        @BindView(R.id.feed_item_top_bar_type_label)
        lateinit var topBarTypeLabelView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_main_title)
        lateinit var mainTitleView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_main_message)
        lateinit var mainMessageView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_amount_title)
        lateinit var transactionTitleView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_amount_subtitle)
        lateinit var transactionSubTitleView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_amount_value)
        lateinit var transactionAmountView: PepperTextView

        @BindView(R.id.feed_item_transaction_alert_amount_icon)
        lateinit var imageView: ImageView

        @BindView(R.id.feed_item_transaction_alert_emphasis_line)
        lateinit var alertEmphasisLine: View

        @BindView(R.id.feed_item_transaction_alert_recycler_view)
        lateinit var recyclerView: RecyclerView

        @Inject
        lateinit var feedImageLoadingHelper: ImageLoader

        val context: Context
        val adapter: TransactionAlertAdapter = TransactionAlertAdapter()

        /**
         * The order matters. ButterKnife must bind the views before `recyclerView` is touched, and
         * injection must run before `bind` can use `feedImageLoadingHelper`. Using the application
         * context keeps the holder from holding on to an activity.
         */
        init {
            context = itemView.context.applicationContext

            ButterKnife.bind(this, itemView)

            DigitalApplication.getAppComponent(context).inject(this)

            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(MenuDividerDecoration(context))
            recyclerView.adapter = adapter
        }

        private fun applyTypeLabel(typeLabel: CharSequence?) {
            // `TextUtils.isEmpty` counts both null and "" as empty, so a missing label hides the
            // view rather than showing a blank one.
            if (TextUtils.isEmpty(typeLabel)) {
                topBarTypeLabelView.toGone()
            } else {
                topBarTypeLabelView.toVisible()
                topBarTypeLabelView.text = typeLabel
            }
        }

        // The icon is only shown when it could be loaded.
        private fun applyTypeIcon(typeIcon: String?) {
            // The loader's boolean result decides visibility. A null or failed icon leaves no
            // empty space in the top bar.
            if (feedImageLoadingHelper.load(typeIcon, topBarTypeIconView)) {
                topBarTypeIconView.toVisible()
            } else {
                topBarTypeIconView.toGone()
            }
        }

        private fun applyAlertLevel(alertLevel: FeedItem.AlertLevel?) {
            // No level means neutral styling. The title is reset to black and the line is hidden,
            // so a reused holder does not keep a previous item's warning colours.
            if (alertLevel == null) {
                mainTitleView.setTextColor(ContextCompat.getColor(context, R.color.black))
                alertEmphasisLine.visibility = View.GONE
                return
            }

            when (alertLevel) {
                // For WARNING, the line and the title share one colour resource, and the line is
                // made visible.
                FeedItem.AlertLevel.WARNING -> {
                    alertEmphasisLine.setBackgroundColor(ContextCompat.getColor(context, R.color.feed_item_alert_transaction_warning_color))
                    mainTitleView.setTextColor(ContextCompat.getColor(context, R.color.feed_item_alert_transaction_warning_color))
                    alertEmphasisLine.visibility = View.VISIBLE
                }
            }
        }

        private fun updateItems(itemsList: List<AdditionalDetailItem>?) {
            // A null list becomes an empty one, so the adapter is cleared instead of keeping rows
            // from the last bound item.
            adapter.setItems(itemsList ?: emptyList())
        }

        fun showImage(url: String) {
            // The load result is ignored here, so the image view's visibility stays as it is
            // whether or not loading succeeds.
            feedImageLoadingHelper.load(url, imageView)

        }

        fun bind(content: Content) {
            // Every field is passed on even when null, because each apply helper handles null
            // itself. This way each bind rewrites every view on a reused holder.
            content.typeText.let { applyTypeLabel(it) }
            content.typeIcon.let { applyTypeIcon(it) }
            content.imageUrl.let { showImage(it) }
            content.mainTitle.let { applyText(it, mainTitleView) }
            content.mainMessage.let { applyText(it, mainMessageView) }
            content.transactionTitle.let { applyText(it, transactionTitleView) }
            content.transactionSubTitle.let { applyText(it, transactionSubTitleView) }
            content.transactionAmount.let { applyText(it, transactionAmountView) }
            content.alertLevel.let { applyAlertLevel(it) }
            updateItems(content.additionalDetailItemsList)
            applyAction(content.actionDto)
        }
    }

    @Keep
    class Content(
            @SerializedName("title")
            val mainTitle: FeedText?,
            @SerializedName("text")
            val mainMessage: FeedText?,
            @SerializedName("transactionTitle")
            val transactionTitle: FeedText?,
            @SerializedName("transactionText")
            val transactionSubTitle: FeedText?,
            @SerializedName("amount")
            val transactionAmount: FeedText?,
            @SerializedName("items")
            val additionalDetailItemsList: List<AdditionalDetailItem>?,
            val typeText: String?,
            val typeIcon: String?,
            val imageUrl: String,
            val alertLevel: FeedItem.AlertLevel?,
            @SerializedName("action")
            val actionDto: FeedActionDto?
    ) : FeedItem.Content

    /**
     * One row of the nested detail list. It is read from the JSON keys "text" and "amount" inside
     * the "items" array.
     */
    @Keep
    class AdditionalDetailItem(
            @SerializedName("text")
            val itemText: String?,
            @SerializedName("amount")
            val itemAmount: FeedText?
    )

}
