/*
 * Stores the triangles wrapper and the transparent background view of a PendingTransactionView,
 * found by id in the given root, and nulls them in unbind. Either view may be absent from the
 * layout, in which case its field is null.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class PendingTransactionView_ViewBinding implements Unbinder {
    private PendingTransactionView target;

    public PendingTransactionView_ViewBinding(PendingTransactionView pendingTransactionView, View view) {
        this.target = pendingTransactionView;
        pendingTransactionView.trianglesWrapper = Utils.findOptionalViewAsType(view, R.id.triangles_wrapper, "field 'trianglesWrapper'", LinearLayout.class);
        // Untyped findViewById, so alphaBg is held as a plain View.
        pendingTransactionView.alphaBg = view.findViewById(R.id.pending_transaction_transparent_bg);
    }

    @Override
    public void unbind() {
        PendingTransactionView pendingTransactionView = this.target;
        if (pendingTransactionView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        pendingTransactionView.trianglesWrapper = null;
        pendingTransactionView.alphaBg = null;
    }
}
