/*
 * Connects a MultipleListsCard to its child views. The constructor looks up the title name, title
 * value, date, icon, bottom separator, additional message and list items holder inside the given
 * root view, and stores each in the card's field. unbind later clears those fields again. Every
 * lookup tolerates an absent view, so a layout may leave any of them out and the card then holds
 * null for it.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class MultipleListsCard_ViewBinding implements Unbinder {
    private MultipleListsCard target;

    public MultipleListsCard_ViewBinding(MultipleListsCard multipleListsCard, View view) {
        this.target = multipleListsCard;
        multipleListsCard.titleNameView = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_title_name, "field 'titleNameView'", TextView.class);
        multipleListsCard.titleValueView = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_title_value, "field 'titleValueView'", TextView.class);
        multipleListsCard.dateView = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_date, "field 'dateView'", TextView.class);
        multipleListsCard.iconView = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_message_icon, "field 'iconView'", ImageView.class);
        // Plain findViewById rather than a typed lookup, so the separator is stored as a View and
        // is null when the layout lacks that id.
        multipleListsCard.bottomSeparator = view.findViewById(R.id.multiple_lists_card_bottom_separator);
        multipleListsCard.additionalMessageView = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_additional_message, "field 'additionalMessageView'", TextView.class);
        multipleListsCard.listItemsHolder = Utils.findOptionalViewAsType(view, R.id.multiple_lists_card_entries_holder, "field 'listItemsHolder'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MultipleListsCard multipleListsCard = this.target;
        if (multipleListsCard == null) {
            // A second unbind fails here, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        multipleListsCard.titleNameView = null;
        multipleListsCard.titleValueView = null;
        multipleListsCard.dateView = null;
        multipleListsCard.iconView = null;
        multipleListsCard.bottomSeparator = null;
        multipleListsCard.additionalMessageView = null;
        multipleListsCard.listItemsHolder = null;
    }
}
