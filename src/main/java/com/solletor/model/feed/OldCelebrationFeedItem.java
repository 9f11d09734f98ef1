/*
 * Shows a feed card with a title, body text and action, and plays a confetti animation over the
 * card each time it is bound. The constructor parses the item's JSON content once into Content
 * with the shared Gson. bindViewHolderInternal pushes the action and texts into the ViewHolder,
 * then starts confetti. The ViewHolder keeps at most one ConfettiManager: starting a new one
 * cancels the running one, and unbind cancels and drops it.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.util.ConfettiManager;
import com.telreto.common.widget.PepperTextView;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Deprecated
class OldCelebrationFeedItem extends FeedItem {

    private final Content content;

    OldCelebrationFeedItem(FeedItemDto dto, TopAttachmentData topAttachmentData) {
        super(dto, topAttachmentData);

        // Parsed once here, so every later bind of this item reuses the same Content.
        content = getGson().fromJson(dto.getContent(), Content.class);
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder holder) {
        final ViewHolder vh = castViewHolder(holder, ViewHolder.class);

        vh.applyAction(content.getActionDto());
        vh.setTitleText(content.getTitle());
        vh.setContentText(content.getText());
        // Runs on every bind, including rebinds of a recycled holder, so startConfetti must cancel
        // any earlier animation.
        vh.startConfetti();
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    public static class Content implements FeedItem.Content {

        private final String title;
        private final String text;
        @SerializedName("action")
        private final FeedActionDto actionDto;

        public Content(String title, String text, FeedActionDto actionDto) {
            this.title = title;
            this.text = text;
            this.actionDto = actionDto;
        }
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        @BindView(R.id.feed_item_celebration_title_text_view) PepperTextView titleTextView;
        @BindView(R.id.feed_item_celebration_content_text_view) PepperTextView contentTextView;

        private final Context context;
        private final ViewGroup parent;
        private ConfettiManager confetti;

        public ViewHolder(View view) {
            super(view);

            // The application context is kept rather than the view's own context, so the holder
            // does not retain the view's Activity.
            this.context = view.getContext().getApplicationContext();
            ButterKnife.bind(this, view);
            // The root of the item layout must be a ViewGroup or this cast throws; confetti is
            // drawn into this root.
            this.parent = (ViewGroup) view;
        }

        public Context getContext() {
            return context;
        }

        void setContentText(String contentText) {
            contentTextView.setText(contentText);
        }

        void setTitleText(String titleText) {
            titleTextView.setText(titleText);
        }

        /**
         * Cancelling before replacing keeps a single animation per holder.
         */
        void startConfetti() {
            if (confetti != null) {
                confetti.cancelAnimation();
            }
            confetti = ConfettiManager.from(context, parent);
            confetti.startAnimation();
        }

        @Override
        protected void unbind() {
            // The null check covers holders that never started confetti and repeated unbinds;
            // clearing the field lets the next startConfetti skip cancelling.
            if (confetti != null) {
                confetti.cancelAnimation();
                confetti = null;
            }
        }
    }
}
