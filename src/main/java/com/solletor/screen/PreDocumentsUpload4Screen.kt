/*
 * Binds a no-argument Screen to a new PreDocumentsUpload4Fragment on every create call.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload4Fragment
import unnamed.Screen

class PreDocumentsUpload4Screen : Screen() {
    override fun create() = PreDocumentsUpload4Fragment()
}
