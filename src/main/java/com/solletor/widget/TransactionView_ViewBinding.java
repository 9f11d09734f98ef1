/*
 * Butter Knife binding that fills six of TransactionView's view fields from source by id and
 * throws if a view is missing or, for the five typed lookups, has another class. unbind sets all
 * six to null and throws IllegalStateException when it is called a second time.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public class TransactionView_ViewBinding implements Unbinder {
    private TransactionView target;

    public TransactionView_ViewBinding(TransactionView target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.transaction_icon, "field 'icon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.transaction_title, "field 'title'", PepperTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.transaction_description, "field 'description'", PepperTextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'amount'", PepperTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.transaction_item_container, "field 'container'", LinearLayout.class);
        // separator is a plain View field, so it is looked up with no type check.
        target.separator = Utils.findRequiredView(source, R.id.transaction_day_separator, "field 'separator'");
    }

    @Override
    public void unbind() {
        TransactionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the check above catch any later call.
        this.target = null;

        target.icon = null;
        target.title = null;
        target.description = null;
        target.amount = null;
        target.container = null;
        target.separator = null;
    }
}
