/*
 * Binds a HorizontalListBottomDialog to its view, filling its title, list, loader, error title and
 * call-to-action fields, and sends debounced clicks on the call-to-action to onCtaClicked. Only
 * the call-to-action is required. unbind nulls every field it set and removes that listener,
 * throwing if the binding was already cleared.
 */
package com.solletor.dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class HorizontalListBottomDialog_ViewBinding implements Unbinder {
    private HorizontalListBottomDialog target;
    private View ctaButtonView;

    public HorizontalListBottomDialog_ViewBinding(final HorizontalListBottomDialog target, View source) {
        this.target = target;
        target.titleView = Utils.findOptionalViewAsType(source, R.id.dialog_title, "field \'titleView\'", PepperTextView.class);
        target.savingRecyclerView = Utils.findOptionalViewAsType(source, R.id.dialog_recycler_view, "field \'savingRecyclerView\'", RecyclerView.class);
        // progressLoader is read with a plain findViewById, so it is null when the id is absent,
        // and any View type is accepted.
        target.progressLoader = source.findViewById(R.id.dialog_progress_wrapper);
        View view = Utils.findRequiredView(source, R.id.dialog_cta_button, "method \'onCtaClicked\'");
        // castView throws if the view with this id is not a PepperButton, so changing the widget
        // type in the layout breaks binding.
        target.ctaButton = Utils.castView(view, R.id.dialog_cta_button, "field \'ctaButton\'", PepperButton.class);
        this.ctaButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCtaClicked();
            }
        });
        // errorTitleView is bound after the listener is set; the order has no effect because each
        // lookup is independent.
        target.errorTitleView = Utils.findOptionalViewAsType(source, R.id.dialog_top_error, "field \'errorTitleView\'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        HorizontalListBottomDialog target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
            target.savingRecyclerView = null;
            target.progressLoader = null;
            target.ctaButton = null;
            target.errorTitleView = null;
            InstrumentationCallbacks.setOnClickListenerCalled(this.ctaButtonView, null);
            this.ctaButtonView = null;
        }
    }
}
