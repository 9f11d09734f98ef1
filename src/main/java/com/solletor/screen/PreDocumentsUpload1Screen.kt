/*
 * Binds a no-argument Screen to a new PreDocumentsUpload1Fragment on every create call.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload1Fragment
import unnamed.Screen

class PreDocumentsUpload1Screen : Screen() {
    override fun create() = PreDocumentsUpload1Fragment()
}
