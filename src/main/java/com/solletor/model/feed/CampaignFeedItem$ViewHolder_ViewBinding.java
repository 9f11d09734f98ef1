/*
 * Binds the campaign feed row's text view and cover image onto a CampaignFeedItem.ViewHolder by
 * looking them up in the source view, after the parent feed binding has bound its own views.
 * unbind releases these references, then lets the parent release its own.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.ImageView;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class CampaignFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private CampaignFeedItem.ViewHolder target;

    public CampaignFeedItem$ViewHolder_ViewBinding(CampaignFeedItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is missing from the layout or has another type; the quoted name labels
        // the field in that error.
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_campaign_content_text_view,
                "field 'contentTextView'", PepperTextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.feed_item_campaign_cover, "field 'cover'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        CampaignFeedItem.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTextView = null;
        target.cover = null;

        super.unbind();
    }
}
