/*
 * Builds an article card from a feed item DTO. The JSON content is parsed once, at construction,
 * into title, text, optional action and a background choice. The background is then turned into a
 * gradient drawable. Binding casts the generic holder, applies the action and both texts, and sets
 * the prebuilt gradient on the title wrapper. Equality extends the parent's with the parsed
 * content.
 */
package com.solletor.model.feed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.Keep
import android.view.View

import butterknife.ButterKnife

import com.solletor.adapter.FeedAdapter
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView

class ArticleFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) :
    FeedItem(dto, topAttachmentData) {

    private val content: Content = FeedItem.getGson().fromJson(dto.content, Content::class.java)
    /**
     * This must follow content, because property initializers run in order.
     */
    private val background: Drawable = createBackground(content.background)

    private fun createBackground(backgroundType: ArticleBackground): Drawable {
        // The when covers every enum constant with no else, so a new constant needs a branch here.
        return when (backgroundType) {
            ArticleBackground.PURPLE -> createGradient(listOf("#d74b9e", "#7873f5"))
            ArticleBackground.BLUE -> createGradient(listOf("#473b7b", "#3584a7", "#30d2be"))
            ArticleBackground.PINK -> createGradient(listOf("#ff7eb3", "#ff758c"))
            ArticleBackground.ORANGE -> createGradient(listOf("#fbab7e", "#f7ce68"))
        }
    }

    /**
     * Color.parseColor throws for any unparseable string. The colors are spread from top-right to
     * bottom-left.
     */
    private fun createGradient(colors: List<String>): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            colors.map { Color.parseColor(it) }.toIntArray()
        )
    }

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = FeedItem.castViewHolder(viewHolder, ViewHolder::class.java)
        holder.applyAction(content.actionDto)
        holder.applyText(content.title, holder.titleTextView)
        holder.applyText(content.text, holder.contentTextView)
        // The drawable is built once per item and reused on each bind.
        holder.titleWrapper.background = background
    }

    /**
     * The lateinit views are filled by ButterKnife.bind in init. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        lateinit var titleTextView: PepperTextView

        lateinit var contentTextView: PepperTextView

        lateinit var titleWrapper: View

        init {
            ButterKnife.bind(this, itemView)
        }

    }

    @Keep
    data class Content(
        val title: FeedText,
        val text: FeedText,
        @SerializedName("action")
        val actionDto: FeedActionDto?,
        val background: ArticleBackground
    ) : FeedItem.Content

    enum class ArticleBackground {
        PURPLE,
        BLUE,
        PINK,
        ORANGE
    }

    /**
     * Two items are equal only if they have the same runtime class, pass the parent's check, and
     * have equal parsed content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ArticleFeedItem

        if (content != other.content) return false

        return true
    }

    /**
     * This mixes the parent hash with the content hash, the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
