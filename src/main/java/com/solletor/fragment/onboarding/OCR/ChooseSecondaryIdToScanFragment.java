/*
 * First step of the document scan: the user picks a passport or a driving licence. The choice is
 * tracked and passed to ChooseScanMethodScreen, which the navigator pushes on the back stack.
 * These are the two card types for which ChooseScanMethodFragment can open an OCR screen. A view
 * event is tracked each time createView runs.
 */
package com.solletor.fragment.onboarding.OCR;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.OnboardingEvent;
import com.solletor.analytics.OnboardingEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;
import com.solletor.screen.onboarding.ChooseScanMethodScreen;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class ChooseSecondaryIdToScanFragment extends BaseScreenFragment {
    @Inject ScreenNavigator navigator;
    @Inject AnalyticsManager analytics;

    /**
     * Same orientation request as in ChooseScanMethodFragment: landscape is set only when it is
     * not already requested.
     */
    @Override public void lockPortraitOrientation() {
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override public boolean canGoBack() {
        return false;
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_secondary_id_to_scan, container,
                false);

        unbinder = ButterKnife.bind(this, view);

        // Tracked every time createView runs, so each rebuild of the view counts as another view
        // event.
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_FIRST_DOC_CHOICE_VIEW));
        return view;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    public void onClickedBack() {
        getActivity().onBackPressed();
    }

    /**
     * The card type is sent both as the analytics detail and as the next screen's argument, so the
     * two always agree.
     */
    public void onClickedPassport() {
        analytics.track(
                OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_FIRST_DOC_TYPE_CLICK,
                        OnboardingEvent.getAnalyticsName(ScannedOnboardingCardType.PASSPORT)));
        navigator.showScreenWithBackStack(new ChooseScanMethodScreen(ScannedOnboardingCardType.PASSPORT));
    }

    public void onClickedDrivingLicense() {
        analytics.track(
                OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_SCAN_FIRST_DOC_TYPE_CLICK,
                        OnboardingEvent.getAnalyticsName(ScannedOnboardingCardType.DRIVER_LICENCE)));
        navigator.showScreenWithBackStack(new ChooseScanMethodScreen(ScannedOnboardingCardType.DRIVER_LICENCE));
    }
}
