/*
 * Shows a quiz feed card whose yes and no buttons fade the question away and reveal an
 * acknowledgement. The item parses its JSON payload once at construction. Each bind resets the
 * holder's visibility and fills in the title and text. A tap on either button runs the fade
 * animation and reports the answer with the holder's adapter position. Because the animation
 * leaves the main views invisible, a rebind must restore them before the holder is shown again.
 */
package com.solletor.model.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Keep;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.widget.PepperTextView;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Deprecated
class OldQuizFeedItem extends FeedItem {

    /**
     * Length in milliseconds of the whole acknowledgement fade, shared by every animator in the
     * set.
     */
    private static final int ACKNOWLEDGE_ANIMATION_DURATION = 300;
    /**
     * Reusable actions for ButterKnife.apply; the index argument is ignored.
     */
    private static final ButterKnife.Action<View> VISIBLE = (view, index) -> view.setVisibility(View.VISIBLE);
    private static final ButterKnife.Action<View> INVISIBLE = (view, index) -> view.setVisibility(View.INVISIBLE);
    private final Content content;

    OldQuizFeedItem(FeedItemDto feedItemDto, TopAttachmentData top) {
        super(feedItemDto, top);
        // Gson maps the payload's title and text keys onto Content by field name.
        this.content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder rawVh) {
        ViewHolder holder = castViewHolder(rawVh, ViewHolder.class);
        // Runs before the text is set because a reused holder may still carry the faded state left
        // by a previous answer.
        holder.initializeVisibility();
        holder.setTitleText(content.getTitle());
        holder.setContentText(content.getText());
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class Content implements FeedItem.Content {
        private final String title;
        private final String text;
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        @BindView(R.id.feed_item_quiz_title_text_view)
        PepperTextView titleTextView;

        @BindView(R.id.feed_item_quiz_content_text_view)
        PepperTextView contentTextView;

        @BindView(R.id.feed_item_quiz_acknowledge_text_view)
        PepperTextView ackTextView;

        @BindViews({R.id.feed_item_quiz_title_text_view, R.id.feed_item_quiz_content_text_view,
                R.id.feed_item_quiz_no_button, R.id.feed_item_quiz_yes_button})
        List<View> mainContentViews;
        /**
         * Application context, held instead of the view's own context.
         */
        private final Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return context;
        }

        @OnClick(R.id.feed_item_quiz_yes_button)
        void onClickYesButton() {
            animateAcknowledge();
            // The position is read at click time and sent as text, so position 3 becomes "3".
            onQuizAction(true, String.valueOf(getAdapterPosition()));
        }

        @OnClick(R.id.feed_item_quiz_no_button)
        void onClickNoButton() {
            animateAcknowledge();
            onQuizAction(false, String.valueOf(getAdapterPosition()));
        }

        void setTitleText(String text) {
            titleTextView.setText(text);
        }

        void setContentText(String text) {
            contentTextView.setText(text);
        }

        void initializeVisibility() {
            // Undoes animateAcknowledge: the acknowledgement is hidden, and all four main views
            // are back at full opacity and visible.
            ackTextView.setVisibility(View.INVISIBLE);
            ButterKnife.apply(mainContentViews, View.ALPHA, 1f);
            ButterKnife.apply(mainContentViews, VISIBLE);
        }

        private void animateAcknowledge() {
            AnimatorSet set = new AnimatorSet();
            // All animators run together: the acknowledgement fades in while each main view fades
            // out.
            AnimatorSet.Builder builder = set.play(createAnimator(ackTextView, true));
            for (View view : mainContentViews) {
                builder.with(createAnimator(view, false));
            }
            set.setDuration(ACKNOWLEDGE_ANIMATION_DURATION);
            set.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After the fade, the main views are made invisible as well as transparent, so
                    // they keep their layout space but no longer take taps.
                    ButterKnife.apply(mainContentViews, INVISIBLE);
                }
            });

            // Must come before start because initializeVisibility left this view invisible;
            // without it the fade-in would run unseen.
            ackTextView.setVisibility(View.VISIBLE);
            set.start();
        }

        private ObjectAnimator createAnimator(View view, boolean fadeIn) {
            // With fadeIn true, alpha animates from 0 to 1; with false, from 1 to 0.
            return ObjectAnimator.ofFloat(view, View.ALPHA, fadeIn ? 0 : 1, fadeIn ? 1 : 0);
        }
    }
}
