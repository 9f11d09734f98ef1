/*
 * Binds a celebration card's holder. The parent binding fills the shared feed-holder fields first,
 * and then the title and content text views are looked up by id. unbind clears this class's fields
 * and then the parent's. A second unbind throws because target is already null.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class CelebrationFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private CelebrationFeedItem.ViewHolder target;

    /**
     * Both views are required, so a layout missing either id fails at binding time rather than
     * when the texts are applied later.
     */
    public CelebrationFeedItem$ViewHolder_ViewBinding(CelebrationFeedItem.ViewHolder target, View view) {
        super(target, view);
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_celebration_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(view, R.id.feed_item_celebration_content_text_view, "field 'contentTextView'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        CelebrationFeedItem.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTextView = null;
        target.contentTextView = null;
        super.unbind();
    }
}
