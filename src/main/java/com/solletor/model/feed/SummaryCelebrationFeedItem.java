/*
 * Builds a feed entry that shows either an icon image or a title above a body text, drawn on a
 * randomly chosen oval background. The constructor parses the entry's JSON content and picks the
 * background once. preProcess must run before binding, because it injects the image loader that
 * bindViewHolderInternal uses; it also reports whether the content has an image URL or a title.
 * Binding applies the action and text to the nested ViewHolder. It then shows the icon or the
 * title, depending on what the loader returns.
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
import com.solletor.widget.SummaryCelebrationBgView;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.widget.PepperTextView;

import java.util.Objects;
import java.util.Random;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;

public class SummaryCelebrationFeedItem extends FeedItem {

    /**
     * One generator is shared by every instance, so background picks come from a single random
     * sequence.
     */
    private static final Random rand = new Random();

    private final Content content;
    private final SummaryCelebrationBgView.OvalType bgType;
    /**
     * Stays null until preProcess injects it, so binding before preProcess would fail at the load
     * call.
     */
    @Inject
    ImageLoader feedImageLoadingHelper;

    SummaryCelebrationFeedItem(FeedItemDto source, TopAttachmentData topAttachmentData) {
        super(source, topAttachmentData);

        content = getGson().fromJson(source.getContent(), Content.class);
        // Each item gets a randomly chosen background pattern
        final SummaryCelebrationBgView.OvalType[] values = SummaryCelebrationBgView.OvalType.values();
        // nextInt(n) returns 0 to n-1, so any constant can be chosen; with three constants the
        // index is 0, 1 or 2. The choice is fixed for the item's lifetime, so rebinding keeps the
        // same background.
        bgType = values[rand.nextInt(values.length)];
    }

    @Override
    public boolean preProcess(Context context) {
        // Fills feedImageLoadingHelper through the app's dependency component; the field is used
        // later by binding.
        DigitalApplication.getAppComponent(context).inject(this);

        final FeedText title = content.getTitle();
        boolean titleNotEmpty = title != null && !title.isEmpty();
        // Returns false only when the image URL is null or empty and the title is null or empty.
        // Example: an empty URL with a non-empty title gives true.
        return !TextUtils.isEmpty(content.getImageUrl()) || titleNotEmpty;
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder viewHolder) {
        final ViewHolder holder = castViewHolder(viewHolder, ViewHolder.class);

        holder.applyAction(content.getActionDto());
        holder.applyText(content.getText(), holder.contentTextView);
        holder.setBgType(bgType);

        // If the loader returns true, the title is cleared and hidden and the icon is shown. If it
        // returns false, the title text is applied and the icon hidden, so only one of the two is
        // visible.
        if (feedImageLoadingHelper.load(content.getImageUrl(), holder.iconView)) {
            holder.applyText(null, holder.titleTextView);

            holder.showIcon();
            holder.hideTitle();
        } else {
            holder.applyText(content.getTitle(), holder.titleTextView);
            holder.hideImage();
        }
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof SummaryCelebrationFeedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal even if canEqual would
        // accept it.
        if (o == null || o.getClass() != SummaryCelebrationFeedItem.class) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SummaryCelebrationFeedItem item = (SummaryCelebrationFeedItem) o;
        // Equality compares the injected loader, the parsed content (value-based through Lombok)
        // and the background type, on top of the parent's fields.
        return Objects.equals(feedImageLoadingHelper, item.feedImageLoadingHelper)
                && Objects.equals(content, item.content)
                && bgType == item.bgType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), feedImageLoadingHelper, content, bgType);
    }

    @EqualsAndHashCode
    @Keep
    public static class Content implements FeedItem.Content {
        private final FeedText text;
        private final FeedText title;


        /**
         * Read from the JSON key "action", not "actionDto".
         */
        @SerializedName("action")
        private final FeedActionDto actionDto;
        private final String imageUrl;

        public Content(FeedText text, FeedText title, FeedActionDto actionDto, String imageUrl) {
            this.text = text;
            this.title = title;
            this.actionDto = actionDto;
            this.imageUrl = imageUrl;
        }

        public FeedText getText() {
            return text;
        }

        public FeedText getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public FeedActionDto getActionDto() {
            return actionDto;
        }
    }

    /**
     * The view fields are package-visible because the binding class assigns them directly.
     */
    public static class ViewHolder extends FeedAdapter.FeedViewHolder {

        private final Context context;
        ImageView iconView;

        PepperTextView titleTextView;
        PepperTextView contentTextView;

        SummaryCelebrationBgView bgView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Stores the application context rather than the view's own, so the holder keeps no
            // reference to a screen-level context.
            this.context = itemView.getContext().getApplicationContext();

            ButterKnife.bind(this, itemView);

            // Resource id 0 removes any background set in the layout, leaving only the oval
            // drawing.
            bgView.setBackgroundResource(0);
        }

        void hideTitle() {
            titleTextView.setVisibility(View.GONE);
        }

        void showIcon() {
            iconView.setVisibility(View.VISIBLE);
        }

        void hideImage() {
            iconView.setVisibility(View.GONE);
        }

        public Context getContext() {
            return context;
        }

        void setBgType(SummaryCelebrationBgView.OvalType bgType) {
            bgView.setOvals(bgType);
        }
    }
}
