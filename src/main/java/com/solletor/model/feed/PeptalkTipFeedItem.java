/*
 * Builds a feed entry that holds tip text and an icon. The constructor parses the record's JSON
 * content into Content, and preProcess injects dependencies and accepts the item only when an icon
 * is present. Binding then writes the text and the icon image into the holder.
 */
package com.solletor.model.feed;

import android.content.Context;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.adapter.FeedAdapter;
import com.solletor.core.DigitalApplication;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.PepperTextView;

import javax.inject.Inject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import unnamed.LdbConfigProvider;

@EqualsAndHashCode(callSuper = true)
public class PeptalkTipFeedItem extends FeedItem {

    private final Content content;

    @Inject
    LdbConfigProvider ldbEnvironment;
    @Inject
    PreferencesStore preferences;

    PeptalkTipFeedItem(FeedItemDto feedItemDto, TopAttachmentData topAttachmentData) {
        super(feedItemDto, topAttachmentData);
        // Gson fills text and icon from the content JSON, and a key missing from the JSON leaves
        // its field null.
        this.content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    }

    @Override
    public boolean preProcess(Context context) {
        // inject dependencies here.
        DigitalApplication.getAppComponent(context).inject(this);
        // Returns false when the icon is absent. Binding dereferences the icon without a null
        // check, so only items that pass this check may be bound.
        return this.content.getIcon() != null;
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder feedViewHolder) {
        ViewHolder viewHolder = castViewHolder(feedViewHolder, ViewHolder.class);

        viewHolder.applyText(this.content.getText(), viewHolder.contentTextView);
        viewHolder.setIcon(this.content.getIcon().getIconResId());
    }

    @Keep
    @Getter
    @EqualsAndHashCode
    @RequiredArgsConstructor
    public static class Content implements FeedItem.Content {

        private final FeedText text;
        private final PeptalkIcon icon;
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {
        @Getter
        private final Context context;

        PepperTextView contentTextView;

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Keeps the application context rather than the item view's own context.
            context = itemView.getContext().getApplicationContext();
            ButterKnife.bind(this, itemView);
        }

        void setIcon(int iconResId) {
            imageView.setImageResource(iconResId);
        }
    }
}
