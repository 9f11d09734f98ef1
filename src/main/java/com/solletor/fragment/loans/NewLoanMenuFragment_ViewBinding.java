/*
 * Binds the loan menu screen's toolbar, list and progress view to a NewLoanMenuFragment. There are
 * no click listeners, so unbind only nulls those three fields, and it throws on a second call.
 */
package com.solletor.fragment.loans;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class NewLoanMenuFragment_ViewBinding implements Unbinder {
    private NewLoanMenuFragment target;

    public NewLoanMenuFragment_ViewBinding(NewLoanMenuFragment target, View source) {
        this.target = target;

        // All three views are required, and a missing id throws with the quoted field name in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.loans_store_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loans_store_recycler, "field 'recyclerView'", RecyclerView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.loans_store_progress_view, "field 'progressView'", PepperProgressView.class);
    }

    @Override
    public void unbind() {
        // Rejects a repeated unbind, then clears the target and its three fields.
        NewLoanMenuFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.progressView = null;
    }
}
