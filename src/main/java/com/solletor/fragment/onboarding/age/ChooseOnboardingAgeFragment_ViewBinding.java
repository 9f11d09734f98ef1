/*
 * Binds the age choice screen to a ChooseOnboardingAgeFragment: the constructor finds the progress
 * bar and the two choice buttons in the root view, stores the progress bar on the fragment, and
 * wires each button's click to onClickAdult or onClickYoung. The button views are kept here only
 * so unbind can detach their listeners, and unbind works once.
 */
package com.solletor.fragment.onboarding.age;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ChooseOnboardingAgeFragment_ViewBinding implements Unbinder {
    private ChooseOnboardingAgeFragment target;
    private View adultView;
    private View youngView;

    public ChooseOnboardingAgeFragment_ViewBinding(final ChooseOnboardingAgeFragment chooseOnboardingAgeFragment, View view) {
        this.target = chooseOnboardingAgeFragment;
        chooseOnboardingAgeFragment.progressView = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressView'", PepperProgressView.class);
        // findRequiredView fails when the id is absent from the layout and names the bound method
        // in its message, so a layout missing either button breaks binding at once.
        View button = Utils.findRequiredView(view, R.id.choose_onboarding_normal, "method 'onClickAdult'");
        this.adultView = button;
        InstrumentationCallbacks.setOnClickListenerCalled(button, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseOnboardingAgeFragment.onClickAdult();
            }
        });
        button = Utils.findRequiredView(view, R.id.choose_onboarding_young, "method 'onClickYoung'");
        this.youngView = button;
        InstrumentationCallbacks.setOnClickListenerCalled(button, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                chooseOnboardingAgeFragment.onClickYoung();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseOnboardingAgeFragment chooseOnboardingAgeFragment = this.target;
        if (chooseOnboardingAgeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later unbind call hits the check above
        // and throws.
        this.target = null;
        chooseOnboardingAgeFragment.progressView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.adultView, null);
        this.adultView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.youngView, null);
        this.youngView = null;
    }
}
