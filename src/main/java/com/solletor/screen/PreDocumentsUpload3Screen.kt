/*
 * Binds a no-argument Screen to a new PreDocumentsUpload3Fragment on every create call.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload3Fragment
import unnamed.Screen

class PreDocumentsUpload3Screen : Screen() {
    override fun create() = PreDocumentsUpload3Fragment()
}
