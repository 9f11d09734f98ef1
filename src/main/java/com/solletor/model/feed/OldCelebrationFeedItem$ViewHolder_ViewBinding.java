/*
 * Binds the celebration card's title and body text views from the item view by id, and releases
 * them in unbind. Butter Knife's findRequiredViewAsType throws if a view is missing or has the
 * wrong type. The superclass binding runs first in the constructor and last in unbind.
 */
package com.solletor.model.feed;

import android.view.View;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter$FeedViewHolder_ViewBinding;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class OldCelebrationFeedItem$ViewHolder_ViewBinding extends FeedAdapter$FeedViewHolder_ViewBinding {
    private OldCelebrationFeedItem.ViewHolder target;

    public OldCelebrationFeedItem$ViewHolder_ViewBinding(OldCelebrationFeedItem.ViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_celebration_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.feed_item_celebration_content_text_view, "field 'contentTextView'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        OldCelebrationFeedItem.ViewHolder target = this.target;
        // Nulling target below makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.contentTextView = null;

        // The parent binding's fields are cleared only after this class's own fields.
        super.unbind();
    }
}
