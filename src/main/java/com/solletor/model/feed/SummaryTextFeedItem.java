/*
 * Builds a feed entry with a title, a body text and an image, all taken from its JSON content. The
 * constructor parses the content. preProcess injects the image loader and reports whether there is
 * an image URL. bindViewHolderInternal then writes the action, both texts and the image into the
 * nested ViewHolder.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.solletor.core.DigitalApplication;
import com.solletor.util.ImageLoader;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.widget.PepperTextView;

import java.util.Objects;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;

public class SummaryTextFeedItem extends FeedItem {

    private final SummaryTextFeedItem.Content content;
    /**
     * Null until preProcess injects it; binding depends on that having happened.
     */
    @Inject ImageLoader feedImageLoadingHelper;

    SummaryTextFeedItem(FeedItemDto source, TopAttachmentData topAttachmentData) {
        super(source, topAttachmentData);

        content = getGson().fromJson(source.getContent(), Content.class);
    }

    @Override
    public boolean preProcess(Context context) {
        // Must run before binding, since it fills feedImageLoadingHelper through the app
        // component.
        DigitalApplication.getAppComponent(context).inject(this);

        // Only the image URL matters here: a null or empty URL gives false even when both texts
        // are present.
        return !TextUtils.isEmpty(content.getImageUrl());
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder viewHolder) {
        final SummaryTextFeedItem.ViewHolder holder = castViewHolder(viewHolder, SummaryTextFeedItem.ViewHolder.class);

        holder.applyAction(content.getActionDto());
        // first fills the title view and second fills the content view.
        holder.applyText(content.getFirst(), holder.titleTextView);
        holder.applyText(content.getSecond(), holder.contentTextView);

        // The loader's return value is ignored here, unlike in the celebration item.
        feedImageLoadingHelper.load(content.getImageUrl(), holder.imageView);
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof SummaryTextFeedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal.
        if (o == null || o.getClass() != SummaryTextFeedItem.class) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SummaryTextFeedItem item = (SummaryTextFeedItem) o;
        return Objects.equals(feedImageLoadingHelper, item.feedImageLoadingHelper)
                && Objects.equals(content, item.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), feedImageLoadingHelper, content);
    }

    @EqualsAndHashCode
    @Keep
    public static class Content implements FeedItem.Content {

        private final FeedText first;
        private final FeedText second;
        private final String imageUrl;
        /**
         * Maps the JSON key "action"; the other fields are read under their Java names.
         */
        @SerializedName("action")
        private final FeedActionDto actionDto;

        public Content(FeedText first, FeedText second, String imageUrl, FeedActionDto actionDto) {
            this.first = first;
            this.second = second;
            this.imageUrl = imageUrl;
            this.actionDto = actionDto;
        }

        public FeedText getFirst() {
            return first;
        }

        public FeedText getSecond() {
            return second;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public FeedActionDto getActionDto() {
            return actionDto;
        }
    }

    /**
     * The view fields are package-visible so the binding class can assign them directly.
     */
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        private final Context context;
        PepperTextView titleTextView;
        PepperTextView contentTextView;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Stores the application context, so the holder does not reference the view's
            // screen-level context.
            this.context = itemView.getContext().getApplicationContext();

            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return context;
        }
    }
}
