/*
 * Screen fragment that inflates the blocked-onboarding layout and binds it with Butter Knife,
 * which wires the button wrapper's click to onClickContinueButton. That handler dials the service
 * center through PhoneNumberUtils.
 */
package com.solletor.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.util.PhoneNumberUtils;

import unnamed.ApplicationComponent;

public class OnboardingBlockedFragment extends BaseScreenFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_blocked, container, false);

        // The returned Unbinder is kept in the inherited unbinder field, so the binding can be
        // released later.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Invoked from the binding's click listener; requireContext throws if the fragment is no
     * longer attached.
     */
    public void onClickContinueButton() {
        PhoneNumberUtils.dialServiceCenter(requireContext());
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

}
