/*
 * Feed entry that shows only a progress view. It is built with the PROGRESS kind and no record,
 * and binding only checks the holder type because the holder has no content to fill.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.adapter.FeedAdapter;

public class ProgressViewFeedItem extends FeedItem {

    public ProgressViewFeedItem() {
        super(Kind.PROGRESS);
    }

    @Override
    public void bindViewHolderInternal(FeedAdapter.FeedViewHolder feedViewHolder) {
        // Any other holder type is rejected with an IllegalArgumentException.
        if (!(feedViewHolder instanceof ViewHolder)) {
            throw new IllegalArgumentException(String.format(
                    "Illegal ViewHolder type. Got %s, expecting %s",
                    feedViewHolder.getClass().getSimpleName(),
                    ProgressViewFeedItem.class.getSimpleName()
            ));
        }
    }

    public static class ViewHolder extends FeedAdapter.FeedViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
