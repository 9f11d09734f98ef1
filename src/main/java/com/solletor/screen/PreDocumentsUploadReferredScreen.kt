/*
 * Binds a no-argument Screen to a new PreDocumentsUploadReferredFragment each time create is
 * called.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUploadReferredFragment
import unnamed.Screen

class PreDocumentsUploadReferredScreen : Screen() {
    override fun create() = PreDocumentsUploadReferredFragment()
}
