/*
 * Animates message rows as they are added. A row starts a full view width off to one side at half
 * opacity, then slides to its place and fades in fully over 400 ms. Client messages enter from the
 * right and all other messages from the left. Holders of any other type fall back to
 * DefaultItemAnimator.
 */
package com.solletor.contactUs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import com.solletor.model.chat.MessageChatItem
import unnamed.DefaultInterpolator

/**
 * Custom animator to animate new message items.
 */
class MessageItemAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {

        if (holder is MessageChatItem.ViewHolder) {

            val itemView = holder.itemView
            val viewAnimator = itemView.animate()

            // A positive translationX starts the view to the right. If the view has no width yet,
            // there is no slide and only the fade runs.
            itemView.translationX = if (holder.isClientMessage) itemView.width.toFloat() else -itemView.width.toFloat()
            itemView.alpha = 0.50f

            val animation = viewAnimator.translationX(0f)
                    .alpha(1.0f)
                    .setDuration(400L)
                    .setInterpolator(DefaultInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {

                        override fun onAnimationCancel(animator: Animator) {
                            // A cancelled slide is reset to its resting position and full opacity,
                            // so no row is left half shown.
                            itemView.translationX = 0f
                            itemView.alpha = 1.0f
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // The listener is cleared so that a later animation on the same view
                            // does not run these callbacks again.
                            viewAnimator.setListener(null)
                            dispatchAddFinished(holder)
                        }

                        override fun onAnimationStart(animator: Animator) {
                            dispatchAddStarting(holder)
                        }
                    })
            animation.start()
            // The animation has already started, so false tells RecyclerView not to call
            // runPendingAnimations for this holder.
            return false
        } else {
            return super.animateAdd(holder)
        }
    }
}
