/*
 * Chat row for one ChatMessage, with a three-dot placeholder that can stand in for the body. When
 * no payload is given, bindViewHolder does a full bind: bubble side, background, sent or sending
 * status, accessibility text, linkified body and time. With a payload it only animates from the
 * dots to the body. The nested ViewHolder turns each space-separated word holding a link-like
 * substring into a clickable, underlined span. It drives the dots through an ObjectAnimator that
 * calls setDotsAnimationRatio by reflection. Equality covers both the message and the dots flag.
 */
package com.solletor.model.chat

import android.animation.ObjectAnimator
import android.graphics.Color
import android.support.annotation.Keep
import android.support.transition.TransitionManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.adapter.ChatAdapter

import org.joda.time.DateTime
import android.support.v4.content.ContextCompat
import unnamed.context
import unnamed.toGone
import unnamed.toVisible

class MessageChatItem(val message: ChatMessage, var isAnimatingDots: Boolean = false) : ChatItem(ChatItemKind.MESSAGE) {

    override val time: DateTime
        get() = message.getTime()

    override val id: String
        get() = message.messageId

    override fun bindViewHolder(holder: ChatAdapter.ChatViewHolder, payloads: MutableList<Any>?) {
        val viewHolder = castViewHolder(holder, ViewHolder::class.java)
        viewHolder.isClientMessage = message.isClientMessage
        // Padding is set on every bind, payload or not, because a reused holder may last have
        // shown the other sender's side.
        viewHolder.setPadding(message.isClientMessage)

        // A null or empty payload means a full bind. Each visibility is set explicitly in both
        // branches so a recycled holder carries nothing over from a previous message.
        if (payloads.isNullOrEmpty()) {
            if (!message.isClientMessage) {
                viewHolder.layout?.gravity = Gravity.END
                viewHolder.bubble?.setBackgroundResource(R.drawable.bubble_talk)
                viewHolder.sentWrapper?.toGone()
                // Screen readers hear a localized prefix naming the sender, followed by the raw
                // message text rather than the linkified version.
                viewHolder.itemView.contentDescription = "${holder.context().getString(R.string.chat_message_banker_beginning_content_description)}${message.message}"
            } else {
                viewHolder.layout?.gravity = Gravity.START
                viewHolder.bubble?.setBackgroundResource(R.drawable.bubble_talk_me)
                viewHolder.sentWrapper?.toVisible()
                // Client messages show either the sent icon or the sending text, never both,
                // depending on isSent.
                if (message.isSent) {
                    viewHolder.sentIcon?.toVisible()
                    viewHolder.sendingText?.toGone()
                } else {
                    viewHolder.sentIcon?.toGone()
                    viewHolder.sendingText?.toVisible()
                }
                viewHolder.itemView.contentDescription = "${holder.context().getString(R.string.chat_message_mine_beginning_content_description)}${message.message}"
            }

            viewHolder.setupChatMessage(message.message)
            viewHolder.time?.text = message.getTime().toString(ITEM_DATE_FORMAT)

            // While isAnimatingDots is true the body is hidden and the dots loop until a later
            // bind stops them.
            if (isAnimatingDots) {
                viewHolder.messageContent?.toGone()
                viewHolder.fakeBotWrapper?.toVisible()
                viewHolder.startRefresh()
            } else {
                viewHolder.messageContent?.toVisible()
                viewHolder.fakeBotWrapper?.toGone()
                viewHolder.stopRefresh()
            }

        } else {
            // A payload bind fades the bubble's layout change and always reveals the body,
            // whatever isAnimatingDots currently holds.
            TransitionManager.beginDelayedTransition(viewHolder.bubble!!)

            viewHolder.messageContent?.toVisible()
            viewHolder.fakeBotWrapper?.toGone()
            viewHolder.stopRefresh()
        }
    }

    @Keep
    class ViewHolder(itemView: View) : ChatAdapter.ChatViewHolder(itemView) {

        @JvmField
        var layout: LinearLayout? = null
        @JvmField
        var text: TextView? = null
        @JvmField
        var time: TextView? = null
        @JvmField
        var bubble: ViewGroup? = null
        @JvmField
        var sentIcon: View? = null
        @JvmField
        var sendingText: View? = null
        @JvmField
        var sentWrapper: View? = null
        @JvmField
        var messageContent: View? = null
        @JvmField
        var fakeBotWrapper: View? = null
        @JvmField
        var dot1: ImageView? = null
        @JvmField
        var dot2: ImageView? = null
        @JvmField
        var dot3: ImageView? = null

        /**
         * Each holder has at most one live animator: startRefresh replaces it and stopRefresh
         * cancels it.
         */
        private var dotsAnimator: ObjectAnimator? = null

        private var dotsAnimationRatio: Float = 0f

        @JvmField
        var normalPadding: Int = 0
        @JvmField
        var bigPadding: Int = 0

        /**
         * Set from the bound message just before setPadding on each bind.
         */
        var isClientMessage: Boolean = false

        init {
            ButterKnife.bind(this, itemView)
        }

        // Called by the dots animator: the first half fades from dot1 to dot2, the second half from dot2 to dot3
        @Suppress("unused")
        fun setDotsAnimationRatio(ratio: Float) {
            dotsAnimationRatio = ratio
            val secondRangeOffset = 0.5f
            // Alphas stay between 0.5 and 1. Ratio 0.25 gives progress 0.25, so dot1 0.75, dot2
            // 0.75 and dot3 0.5. Ratio 0.5 takes the else branch with progress 0, so dot2 peaks at
            // 1. Ratio 1 gives dot2 0.5 and dot3 1.
            if (ratio < secondRangeOffset) {
                val progress = ratio / secondRangeOffset * secondRangeOffset
                dot1?.alpha = 1 - progress
                dot2?.alpha = progress + secondRangeOffset
                dot3?.alpha = secondRangeOffset
            } else {
                val progress = ((ratio - secondRangeOffset) / secondRangeOffset) * secondRangeOffset

                dot1?.alpha = secondRangeOffset
                dot2?.alpha = 1 - progress
                dot3?.alpha = progress + secondRangeOffset
            }
        }

        private fun setupSpannable(textView: TextView?, word: String): SpannableString {
            val spannableString = SpannableString(word)

            // Any word containing one of these substrings counts as a link. The span covers the
            // whole word, so attached punctuation is part of the tap target and is passed to
            // onClickChatLink.
            if (word.contains("http") || word.contains("https") || word.contains("exampleApp") || word.contains("links.example")) {
                spannableString.setSpan(object : ClickableSpan() {

                    override fun onClick(textView: View) {
                        onClickChatLink(word)
                        textView.invalidate()
                    }

                    // The TextView's pressed state picks the link color, pink while pressed and
                    // blue otherwise, and invalidate requests a redraw so the change shows.
                    override fun updateDrawState(ds: TextPaint) {
                        textView?.let {
                            if (textView.isPressed) {
                                ds.color = ContextCompat.getColor(context(), R.color.pink)
                            } else {
                                ds.color = Color.BLUE
                            }
                            textView.invalidate()
                        }
                    }
                }, 0, word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannableString.setSpan(UnderlineSpan(), 0, word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return spannableString
        }

        fun setPadding(isClientMessage: Boolean) {
            if (isClientMessage) {
                // Client messages get normalPadding at the start and bigPadding at the end; other
                // messages get the reverse.
                layout?.setPaddingRelative(normalPadding, 0, bigPadding, 0)
            } else {
                layout?.setPaddingRelative(bigPadding, 0, normalPadding, 0)
            }
        }

        fun setupChatMessage(chatMessage: String) {
            val listWords = chatMessage.trim().split(" ")
            val listSpannableWords = mutableListOf<SpannableString>()

            listWords.forEach { word ->
                listSpannableWords.add(setupSpannable(text, word))
            }

            var formattedSpannable: CharSequence = ""
            listSpannableWords.forEach {
                // Each word is followed by one space; trim below removes the one after the last
                // word.
                formattedSpannable = TextUtils.concat(formattedSpannable, it, " ")
            }

            text?.highlightColor = ContextCompat.getColor(context(), R.color.lightlightgray)
            text?.text = formattedSpannable.trim()
            // LinkMovementMethod routes taps to the ClickableSpan; without it onClick would not
            // fire.
            text?.movementMethod = LinkMovementMethod.getInstance()
        }

        fun startRefresh() {
            // Cancelling first keeps two animators from writing the dot alphas at once when
            // startRefresh runs again on a rebind.
            dotsAnimator?.cancel()
            dotsAnimator = ObjectAnimator.ofFloat(this, "dotsAnimationRatio", 0f, 1f).apply {
                // REVERSE with INFINITE plays 0 to 1, then 1 back to 0, endlessly, with each pass
                // lasting 450 ms.
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = 450
                start()
            }
        }

        fun stopRefresh() {
            // Cancelling leaves the dot alphas at their last values; the callers in bindViewHolder
            // hide the dots wrapper alongside this call.
            dotsAnimator?.cancel()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageChatItem

        if (message != other.message) return false
        // Because the dots flag takes part in equality, the same message with and without dots
        // makes two unequal items.
        if (isAnimatingDots != other.isAnimatingDots) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + isAnimatingDots.hashCode()
        return result
    }

}
