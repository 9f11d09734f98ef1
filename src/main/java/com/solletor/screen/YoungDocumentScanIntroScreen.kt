/*
 * Destination with no arguments whose create() returns a new YoungOcrIntroFragment instance.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.OCR.YoungOcrIntroFragment
import unnamed.Screen

class YoungDocumentScanIntroScreen : Screen() {
    override fun create(): YoungOcrIntroFragment {
        return YoungOcrIntroFragment()
    }
}
