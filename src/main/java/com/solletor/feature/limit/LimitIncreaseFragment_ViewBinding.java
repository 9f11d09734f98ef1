/*
 * Binds a LimitIncreaseFragment to its layout: eight view fields, including toolbar, seek bar,
 * circle progress and several texts. It also adds two debounced click handlers, onClickContinue on
 * the continue button and onInfoClick on the info view. The continue button is looked up once and
 * serves both its field and its listener. unbind nulls the fields first, then clears both
 * listeners through the views kept on this binding, and throws if called twice.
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
public final class LimitIncreaseFragment_ViewBinding implements Unbinder {
    private LimitIncreaseFragment target;

    private View continueButtonView;
    private View infoButtonView;

    public LimitIncreaseFragment_ViewBinding(final LimitIncreaseFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.limit_increase_toolbar, "field 'toolbar'", PepperToolbar.class);

        // This continue button id carries the summary prefix, and the increase summary binding
        // looks up the same id. Each layout must contain a view with it.
        View view = Utils.findRequiredView(source, R.id.limit_increase_summary_continue_button, "method 'onClickContinue'");
        target.continueButton = Utils.castView(view, R.id.limit_increase_summary_continue_button, "field 'continueButton'", PepperButton.class);
        continueButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter. The listener keeps calling the
                // fragment after unbind nulls this binding's field, until the listener itself is
                // replaced.
                target.onClickContinue();
            }
        });

        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.limit_increase_progress, "field 'circleProgress'", CircleProgressView.class);
        target.usageDescriptionText = Utils.findRequiredViewAsType(source, R.id.limit_increase_usage, "field 'usageDescriptionText'", PepperTextView.class);
        target.fromDescriptionText = Utils.findRequiredViewAsType(source, R.id.limit_increase_from, "field 'fromDescriptionText'", PepperTextView.class);
        target.chooseNewText = Utils.findRequiredViewAsType(source, R.id.limit_increase_choose_new_text, "field 'chooseNewText'", PepperTextView.class);
        target.limitSingleColorSeekBar = Utils.findRequiredViewAsType(source, R.id.limit_increase_seek_bar, "field 'limitSingleColorSeekBar'", PaymentsSingleColorSeekBar.class);
        target.noteText = Utils.findRequiredViewAsType(source, R.id.limit_increase_note_text, "field 'noteText'", PepperTextView.class);

        // Only a listener is bound for the info view; the fragment gets no field for it.
        view = Utils.findRequiredView(source, R.id.limit_increase_info, "method 'onInfoClick'");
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
        LimitIncreaseFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.continueButton = null;
        target.circleProgress = null;
        target.usageDescriptionText = null;
        target.fromDescriptionText = null;
        target.chooseNewText = null;
        target.limitSingleColorSeekBar = null;
        target.noteText = null;

        // Listeners are cleared through the saved views, because the fragment's continueButton has
        // just been nulled and the info view was never stored there.
        InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
        continueButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(infoButtonView, null);
        infoButtonView = null;
    }
}
