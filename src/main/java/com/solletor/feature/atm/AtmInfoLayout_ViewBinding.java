/*
 * Binds four views of an AtmInfoLayout by id from a source view, and clears them again. The
 * constructor finds each view and casts it to its field's type. unbind nulls the fields and may be
 * called only once.
 */
package com.solletor.feature.atm;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class AtmInfoLayout_ViewBinding implements Unbinder {
    private AtmInfoLayout target;

    public AtmInfoLayout_ViewBinding(AtmInfoLayout target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has the wrong type, so the layout must contain all four views.
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.atm_locater_bottom_layout, "field 'infoLayout'", ConstraintLayout.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.atm_locator_address, "field 'addressText'", PepperTextView.class);
        target.distanceText = Utils.findRequiredViewAsType(source, R.id.atm_locator_distance, "field 'distanceText'", PepperTextView.class);
        target.actionsRecycler = Utils.findRequiredViewAsType(source, R.id.atm_actions_recycler, "field 'actionsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AtmInfoLayout target = this.target;
        // The local copy lets the field be nulled first, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.infoLayout = null;
        target.addressText = null;
        target.distanceText = null;
        target.actionsRecycler = null;
    }
}
