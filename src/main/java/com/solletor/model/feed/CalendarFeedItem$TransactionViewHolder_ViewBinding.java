/*
 * Connects a TransactionViewHolder to the three text views of one transaction page, and
 * disconnects it again. The constructor looks up the date, sum and address views by id in the
 * given view and stores them in the holder's fields. unbind nulls those fields and this binding's
 * own reference to the holder.
 */
package com.solletor.model.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class CalendarFeedItem$TransactionViewHolder_ViewBinding implements Unbinder {
    private CalendarFeedItem.TransactionViewHolder target;

    /**
     * findRequiredViewAsType fails at once if a view id is absent from the layout or has another
     * type, so a page layout must contain all three text views.
     */
    public CalendarFeedItem$TransactionViewHolder_ViewBinding(CalendarFeedItem.TransactionViewHolder target, View view) {
        this.target = target;
        target.date = Utils.findRequiredViewAsType(view, R.id.calendar_transaction_date, "field 'date'", TextView.class);
        target.sum = Utils.findRequiredViewAsType(view, R.id.calendar_transaction_sum, "field 'sum'", TextView.class);
        target.address = Utils.findRequiredViewAsType(view, R.id.calendar_transaction_address, "field 'address'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarFeedItem.TransactionViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.date = null;
        target.sum = null;
        target.address = null;
    }
}
