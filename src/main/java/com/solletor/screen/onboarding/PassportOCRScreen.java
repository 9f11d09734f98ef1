/*
 * Declares no constructor and no arguments; create() returns a fresh PassportOCRFragment on each
 * call.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.PassportOCRFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class PassportOCRScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new PassportOCRFragment();
    }
}
