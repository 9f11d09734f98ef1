/*
 * Binds a no-argument Screen to a new PreDocumentsUpload2Fragment on every create call.
 */
package com.solletor.screen

import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload2Fragment
import unnamed.Screen

class PreDocumentsUpload2Screen : Screen() {

    override fun create() = PreDocumentsUpload2Fragment()
}
