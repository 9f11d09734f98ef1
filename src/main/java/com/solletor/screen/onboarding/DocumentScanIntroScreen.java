/*
 * Declares no constructor and no arguments; create() returns a fresh OcrIntroFragment each time it
 * is called.
 */
package com.solletor.screen.onboarding;

import com.solletor.fragment.onboarding.OCR.OcrIntroFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class DocumentScanIntroScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new OcrIntroFragment();
    }
}
