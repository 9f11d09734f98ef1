/*
 * Binds a LimitDistributionFragment's views and click handlers from a source view. Five view
 * fields are looked up by id. The continue button is stored in continueButton and also gets a
 * debounced listener calling onClickContinueToSummary, and the info view calls onInfoClick. unbind
 * nulls the six fields, then passes null listeners for the two clickable views; it may run only
 * once per binding.
 */
package com.solletor.feature.limit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.CircleProgressView;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LimitDistributionFragment_ViewBinding implements Unbinder {
    private LimitDistributionFragment target;

    private View continueButtonView;
    private View infoButtonView;

    public LimitDistributionFragment_ViewBinding(final LimitDistributionFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.limit_distribution_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.usageDescriptionText = Utils.findRequiredViewAsType(source, R.id.limit_distribution_usage, "field 'usageDescriptionText'", PepperTextView.class);
        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.limit_distribution_progress, "field 'circleProgress'", CircleProgressView.class);
        target.noteText = Utils.findRequiredViewAsType(source, R.id.limit_distribution_note_text, "field 'noteText'", PepperTextView.class);
        target.limitSingleColorSeekBar = Utils.findRequiredViewAsType(source, R.id.limit_distribution_seek_bar, "field 'limitSingleColorSeekBar'", PaymentsSingleColorSeekBar.class);

        // A single lookup serves both the method and the field binding. castView then checks that
        // the view is a PepperButton and fails with the field name in the message otherwise.
        View view = Utils.findRequiredView(source, R.id.limit_distribution_continue_button, "method 'onClickContinueToSummary'");
        target.continueButton = Utils.castView(view, R.id.limit_distribution_continue_button, "field 'continueButton'", PepperButton.class);
        // Kept apart from target.continueButton, so unbind can still reach the view after the
        // fragment field is nulled.
        continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinueToSummary();
            }
        });

        view = Utils.findRequiredView(source, R.id.limit_distribution_info, "method 'onInfoClick'");
        // The info view is not stored on the fragment, so this field is the only reference unbind
        // can use.
        infoButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInfoClick();
            }
        });
    }

    @Override
    public void unbind() {
        LimitDistributionFragment target = this.target;
        // Copying to a local and nulling this.target first makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.usageDescriptionText = null;
        target.circleProgress = null;
        target.noteText = null;
        target.limitSingleColorSeekBar = null;
        target.continueButton = null;

        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(infoButtonView, null);
        infoButtonView = null;
    }
}
