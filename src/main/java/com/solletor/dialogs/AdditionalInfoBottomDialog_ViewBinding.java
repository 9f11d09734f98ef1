/*
 * ButterKnife binding for AdditionalInfoBottomDialog. The constructor finds two text views, the
 * more-info text view and the CTA button in the source view and assigns them to the dialog's
 * fields. It wires the clickable pair to onMoreInfoClicked and onCtaClicked. unbind reverses all
 * of this and may run only once.
 */
package com.solletor.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AdditionalInfoBottomDialog_ViewBinding implements Unbinder {
    private AdditionalInfoBottomDialog target;
    /**
     * Holds the more-info view so unbind can still remove its click listener after the dialog's
     * fields are nulled.
     */
    private View extraActionButtonView;

    private View ctaButtonView;

    public AdditionalInfoBottomDialog_ViewBinding(final AdditionalInfoBottomDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException naming the field when the id is
        // absent, and castView does the same on a wrong view type, so a layout mismatch fails at
        // bind time.
        target.additionalInfoContent = Utils.findRequiredViewAsType(source, R.id.tvAdditionalInfoDescription, "field 'additionalInfoContent'", PepperTextView.class);
        target.additionalInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalInfoTitleDescription, "field 'additionalInfoTitle'", PepperTextView.class);
        view = Utils.findRequiredView(source, R.id.tvAdditionalInfoMoreInfo, "method 'onMoreInfoClicked'");
        target.additionalInfoButton = Utils.castView(view, R.id.tvAdditionalInfoMoreInfo, "field 'additionalInfoButton'", PepperTextView.class);
        extraActionButtonView = view;
        // The listener is registered through InstrumentationCallbacks, and
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call the
        // handler twice.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreInfoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAdditionalInfoCta, "method 'onCtaClicked'");
        target.ctaButton = Utils.castView(view, R.id.btnAdditionalInfoCta, "field 'ctaButton'", Button.class);
        ctaButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCtaClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalInfoBottomDialog target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.additionalInfoContent = null;
        target.additionalInfoTitle = null;
        target.additionalInfoButton = null;
        target.ctaButton = null;

        InstrumentationCallbacks.setOnClickListenerCalled(extraActionButtonView, null);
        extraActionButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(ctaButtonView, null);
        ctaButtonView = null;
    }
}
