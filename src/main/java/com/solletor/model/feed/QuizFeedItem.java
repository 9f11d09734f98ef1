/*
 * Shows a yes/no quiz card in the feed. The constructor parses the record's JSON content into a
 * title and a text, and binding resets the holder's visibility before writing both texts. A tap on
 * either button fades the acknowledge text in while the title, text and buttons fade out, and it
 * reports the answer with the holder's adapter position. The next bind restores the faded views.
 */
package com.solletor.model.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Keep;
import android.view.View;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.widget.PepperTextView;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode(callSuper = true)
class QuizFeedItem extends FeedItem {

    /**
     * Milliseconds, the unit Animator durations use; it applies to every fade in the set.
     */
    private static final int ACKNOWLEDGE_ANIMATION_DURATION = 300;

    private final Content content;

    QuizFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    @Override
    public boolean preProcess(Context context) {
        return true;
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder feedViewHolder) {
        ViewHolder viewHolder = castViewHolder(feedViewHolder, ViewHolder.class);
        // Runs before the text is written, so a holder reused after an answer starts with its
        // question fully shown and the acknowledge text hidden.
        viewHolder.initializeVisibility();
        viewHolder.applyText(content.getTitle(), viewHolder.titleTextView);
        viewHolder.applyText(content.getText(), viewHolder.contentTextView);
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    @RequiredArgsConstructor
    public static class Content implements FeedItem.Content {

        private final FeedText title;
        private final FeedText text;
    }

    /**
     * The index argument is ignored, and every view in the list gets the same visibility.
     */
    private static final ButterKnife.Action<View> VISIBLE = (view, index) ->
            view.setVisibility(View.VISIBLE);

    private static final ButterKnife.Action<View> INVISIBLE = (view, index) ->
            view.setVisibility(View.INVISIBLE);

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {
        @Getter
        private final Context context;

        PepperTextView titleTextView;

        PepperTextView contentTextView;

        PepperTextView ackTextView;

        List<View> mainContentViews;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
        }

        void onClickYesButton() {
            animateAcknowledge();
            // The position is passed as a string, and true marks the yes answer.
            onQuizAction(true, String.valueOf(getAdapterPosition()));
        }

        void onClickNoButton() {
            animateAcknowledge();
            onQuizAction(false, String.valueOf(getAdapterPosition()));
        }

        void initializeVisibility() {
            ackTextView.setVisibility(View.INVISIBLE);

            // Alpha is reset to 1 as well as visibility, because the fade leaves these views at
            // alpha 0.
            ButterKnife.apply(mainContentViews, View.ALPHA, 1f);
            ButterKnife.apply(mainContentViews, VISIBLE);
        }

        private void animateAcknowledge() {
            AnimatorSet animatorSet = new AnimatorSet();
            // play anchors the acknowledge fade-in, and each with call starts a content fade-out
            // at the same moment.
            AnimatorSet.Builder animatorSetBuilder = animatorSet.play(createAnimator(ackTextView, true));

            for (View view : mainContentViews) {
                animatorSetBuilder.with(createAnimator(view, false));
            }

            animatorSet.setDuration(ACKNOWLEDGE_ANIMATION_DURATION);
            animatorSet.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the fade ends, the content views are set INVISIBLE, so they stay hidden
                    // but keep their layout space.
                    ButterKnife.apply(mainContentViews, INVISIBLE);
                }
            });

            // The acknowledge view is made visible before the animator starts, since alpha changes
            // do not show on an INVISIBLE view.
            ackTextView.setVisibility(View.VISIBLE);
            animatorSet.start();
        }

        private ObjectAnimator createAnimator(View view, boolean showing) {
            // When showing is true, alpha animates from 0 to 1, and when it is false, from 1 to 0.
            return ObjectAnimator.ofFloat(view, View.ALPHA, showing ? 0f : 1f, showing ? 1f : 0f);
        }
    }
}
