/*
 * Links ChooseSecondaryIdToScanFragment's driving licence, passport and back buttons to its click
 * methods through debounced listeners, and unbind removes them again. Unlike the scan-method
 * binding, it sets no fields on the fragment, so unbind clears only its own references.
 */
package com.solletor.fragment.onboarding.OCR;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ChooseSecondaryIdToScanFragment_ViewBinding implements Unbinder {
    private ChooseSecondaryIdToScanFragment target;
    private View drivingLicenseButton;
    private View passportButton;
    private View backButton;

    public ChooseSecondaryIdToScanFragment_ViewBinding(final ChooseSecondaryIdToScanFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id, and the quoted method name appears in that message.
        drivingLicenseButton = Utils.findRequiredView(source, R.id.choose_secondary_id_to_scan_driving_license,
            "method 'onClickedDrivingLicense'");
        InstrumentationCallbacks.setOnClickListenerCalled(drivingLicenseButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedDrivingLicense();
            }
        });

        passportButton = Utils.findRequiredView(source, R.id.choose_secondary_id_to_scan_passport,
            "method 'onClickedPassport'");
        // Debouncing keeps a quick double tap from pushing two ChooseScanMethodScreen instances.
        InstrumentationCallbacks.setOnClickListenerCalled(passportButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedPassport();
            }
        });

        backButton = Utils.findRequiredView(source, R.id.choose_secondary_id_to_scan_back,
            "method 'onClickedBack'");
        InstrumentationCallbacks.setOnClickListenerCalled(backButton, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedBack();
            }
        });

    }

    @Override
    public void unbind() {
        ChooseSecondaryIdToScanFragment target = this.target;
        // Guards against a second unbind, which would otherwise find nothing left to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener stops late clicks from reaching a fragment whose view is gone.
        InstrumentationCallbacks.setOnClickListenerCalled(drivingLicenseButton, null);
        drivingLicenseButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(passportButton, null);
        passportButton = null;
        InstrumentationCallbacks.setOnClickListenerCalled(backButton, null);
        backButton = null;
    }
}
