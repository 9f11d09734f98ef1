/*
 * Declares no constructor and no arguments; create() returns a new DriversLicenseScanFragment on
 * each call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.DriversLicenseScanFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DriversLicenceOCRScreen extends Screen {
    @Override
    protected ArgumentsFragment create(){
        return new DriversLicenseScanFragment();
    }
}
