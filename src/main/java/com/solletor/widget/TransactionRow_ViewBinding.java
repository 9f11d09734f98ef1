/*
 * Butter Knife binding for TransactionRow: the constructor finds the title and description
 * TextViews in source by id and writes them into the target, throwing if either view is missing or
 * has another type. unbind clears both fields and works once; a second call throws
 * IllegalStateException.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class TransactionRow_ViewBinding implements Unbinder {
    private TransactionRow target;

    public TransactionRow_ViewBinding(TransactionRow target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.transaction_row_title, "field 'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.transaction_row_description, "field 'descriptionView'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionRow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.descriptionView = null;
    }
}
