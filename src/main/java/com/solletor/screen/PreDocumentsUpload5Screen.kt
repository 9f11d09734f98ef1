/*
 * Binds a no-argument Screen to a new PreDocumentsUpload5Fragment on every create call.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload5Fragment
import unnamed.Screen

class PreDocumentsUpload5Screen : Screen() {
    override fun create() = PreDocumentsUpload5Fragment()
}
