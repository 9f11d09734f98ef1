/*
 * Binds a LimitIncreaseSummaryFragment to its layout and adds a debounced onClickContinue handler
 * on the continue button. It sets nine view fields: toolbar, progress view, continue button,
 * title, circle progress, usage and recovery-time texts, a tip icon and interest text. Each lookup
 * is required, so a missing id or a wrong view type stops construction with the field or method
 * named. unbind nulls the nine fields and the listener, and works only once.
 */
package com.solletor.feature.limit;

import android.view.View;
import android.widget.ImageView;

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
public final class LimitIncreaseSummaryFragment_ViewBinding implements Unbinder {
    private LimitIncreaseSummaryFragment target;

    private View continueButtonView;

    public LimitIncreaseSummaryFragment_ViewBinding(final LimitIncreaseSummaryFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_toolbar, "field 'toolbar'", PepperToolbar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.limit_increase_progress_view, "field 'progressView'", PepperProgressView.class);

        // One lookup feeds both the continueButton field and the listener. If it fails, the
        // message names the method, since that is the description this lookup carries.
        View view = Utils.findRequiredView(source, R.id.limit_increase_summary_continue_button, "method 'onClickContinue'");
        target.continueButton = Utils.castView(view, R.id.limit_increase_summary_continue_button, "field 'continueButton'", PepperButton.class);
        continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickContinue();
            }
        });

        target.summaryTitleText = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_title, "field 'summaryTitleText'", PepperTextView.class);
        target.usageProgress = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_progress, "field 'usageProgress'", CircleProgressView.class);
        target.usageDescription = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_usage_description, "field 'usageDescription'", PepperTextView.class);
        target.recoveryTimeText = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_recovery_time_text, "field 'recoveryTimeText'", PepperTextView.class);
        target.tipIcon = Utils.findRequiredViewAsType(source, R.id.limit_increase_summary_tip_icon, "field 'tipIcon'", ImageView.class);
        // This id is shared with the summaryInterests view of the distribution summary binding.
        target.summaryInterestsText = Utils.findRequiredViewAsType(source, R.id.ca_increase_summary_interests, "field 'summaryInterestsText'", PepperTextView.class);
    }

    @Override
    public void unbind() {
        LimitIncreaseSummaryFragment target = this.target;
        // Throws when target was already cleared, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.progressView = null;
        target.continueButton = null;
        target.summaryTitleText = null;
        target.usageProgress = null;
        target.usageDescription = null;
        target.recoveryTimeText = null;
        target.tipIcon = null;
        target.summaryInterestsText = null;

        // continueButtonView still holds the view after the fragment field above was nulled, so
        // the listener can be cleared through it.
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
    }
}
