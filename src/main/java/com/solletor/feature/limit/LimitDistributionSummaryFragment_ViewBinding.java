/*
 * Binds a LimitDistributionSummaryFragment to its layout and adds one debounced click handler. Ten
 * fields are set: toolbar, progress view, continue button, title, two usage descriptions with
 * matching circle progress views, recovery-time text and interest text. The continue button is
 * found once and used both for its field and for the onClickContinue listener. unbind clears the
 * same fields and the listener, and can be called only once per binding.
 */
package com.solletor.feature.limit;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.CircleProgressView;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class LimitDistributionSummaryFragment_ViewBinding implements Unbinder {
    private LimitDistributionSummaryFragment target;

    private View continueButtonView;

    public LimitDistributionSummaryFragment_ViewBinding(final LimitDistributionSummaryFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.limit_distribution_progress_view, "field 'progressView'", PepperProgressView.class);

        // A failed lookup here reports the method onClickContinue, while the cast below reports
        // the field, because this one view serves both bindings.
        View view = Utils.findRequiredView(source, R.id.limit_distribution_summary_continue_button, "method 'onClickContinue'");
        target.continueButton = Utils.castView(view, R.id.limit_distribution_summary_continue_button, "field 'continueButton'", PepperButton.class);
        continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinue();
            }
        });

        target.summaryTitle = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_title, "field 'summaryTitle'", PepperTextView.class);
        target.caUsageDescription = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_ca_usage_description, "field 'caUsageDescription'", PepperTextView.class);
        target.ccUsageDescription = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_cc_usage_description, "field 'ccUsageDescription'", PepperTextView.class);
        target.recoveryTimeText = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_recovery_time_text, "field 'recoveryTimeText'", PepperTextView.class);
        // This id carries the ca_increase prefix rather than limit_distribution_summary. The
        // increase summary binding looks up the same id, so each layout must define it.
        target.summaryInterests = Utils.findRequiredViewAsType(source, R.id.ca_increase_summary_interests, "field 'summaryInterests'", PepperTextView.class);
        target.caUsageProgress = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_ca_progress, "field 'caUsageProgress'", CircleProgressView.class);
        // Every lookup is required, so construction fails unless the layout holds all these views
        // with matching types.
        target.ccUsageProgress = Utils.findRequiredViewAsType(source, R.id.limit_distribution_summary_cc_progress, "field 'ccUsageProgress'", CircleProgressView.class);
    }

    @Override
    public void unbind() {
        LimitDistributionSummaryFragment target = this.target;
        // Nulling this.target before the fields guarantees that a second unbind throws rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressView = null;
        target.continueButton = null;
        target.summaryTitle = null;
        target.caUsageDescription = null;
        target.ccUsageDescription = null;
        target.recoveryTimeText = null;
        target.summaryInterests = null;
        target.caUsageProgress = null;
        target.ccUsageProgress = null;

        // The view reference is kept separately, so the listener can be cleared after the
        // fragment's continueButton has already been nulled.
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
    }
}
