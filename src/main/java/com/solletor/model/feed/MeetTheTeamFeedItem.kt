/*
 * Shows a feed item with a title, a body text, an image, an optional action and optional alert
 * styling, all read from JSON content parsed once when the item is built. preProcess injects the
 * analytics and image-loader fields through the application component and reports whether an image
 * URL is present. bindViewHolderInternal then relies on the injected loader and hands each content
 * part to the ViewHolder, whose applyAlertLevel recolours the title and the emphasis line.
 */
package com.solletor.model.feed

import android.content.Context
import android.support.annotation.Keep
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.core.DigitalApplication
import com.solletor.util.ImageLoader
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.AnalyticsManager

/**
 * "Meet the team" feed item: a title, a text block, an image, an optional action and an optional alert level.
 */
class MeetTheTeamFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    FeedItem(
        dto,
        topAttachmentData
    ) {

    @Inject
    internal lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var feedImageLoadingHelper: ImageLoader

    @Keep
    class Content(
        val title: FeedText?,
        val text: FeedText?,
        val imageUrl: String,
        @SerializedName("action")
        val actionDto: FeedActionDto?,
        val alertLevel: FeedItem.AlertLevel?
    ) : FeedItem.Content

    class ViewHolder constructor(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {
        /**
         * Application context, used only to resolve colour resources in applyAlertLevel.
         */
        val context: Context

        @BindView(R.id.feed_item_alert_emphasis_line)
        lateinit var alertEmphasisLine: View
        @BindView(R.id.feed_item_meet_the_team_title_text_view)
        lateinit var titleTextView: PepperTextView
        @BindView(R.id.feed_item_meet_the_team_content_text_view)
        lateinit var contentTextView: PepperTextView
        @BindView(R.id.feed_item_meet_the_team_image_view)
        lateinit var imageView: ImageView

        init {
            this.context = itemView.context.applicationContext
            ButterKnife.bind(this, itemView)
        }

        /**
         * A null level restores a black title and hides the line. WARNING paints both the line and
         * the title in the warning colour and shows the line. Any other level falls into the empty
         * else branch and leaves both views as they were.
         */
        fun applyAlertLevel(alertLevel: FeedItem.AlertLevel?) {
            if (alertLevel == null) {
                titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
                alertEmphasisLine.visibility = View.GONE
                return
            }

            when (alertLevel) {
                FeedItem.AlertLevel.WARNING -> {
                    alertEmphasisLine.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.feed_item_alert_transaction_warning_color
                        )
                    )
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.feed_item_alert_transaction_warning_color
                        )
                    )
                    alertEmphasisLine.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Parsed during construction, so every bind of this item reuses the same Content instance.
     */
    private val content: MeetTheTeamFeedItem.Content = getGson().fromJson(dto.content, Content::class.java)

    public override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder =
            castViewHolder(viewHolder, ViewHolder::class.java)
        holder.applyText(content.title, holder.titleTextView)
        holder.applyText(content.text, holder.contentTextView)
        holder.applyAction(content.actionDto)
        // Runs on every bind, so the null case resets the title colour and line visibility that an
        // earlier WARNING item may have left on a reused holder.
        holder.applyAlertLevel(content.alertLevel)

        feedImageLoadingHelper.load(content.imageUrl, holder.imageView)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MeetTheTeamFeedItem

        return content == other.content
    }

    /**
     * Pre processing to be done before binding the value.
     *
     * @param context Current context.
     * @return True if this feed item has an image URL.
     */
    override fun preProcess(context: Context): Boolean {
        val appComponent = DigitalApplication.getAppComponent(context)
        appComponent.inject(this)
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one gives
        // false; injection has already happened, whatever is returned.
        return !TextUtils.isEmpty(content.imageUrl)
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + content.hashCode()
    }

}
