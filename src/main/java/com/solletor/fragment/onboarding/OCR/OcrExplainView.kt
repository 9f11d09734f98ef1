/*
 * Declares what OcrExplainPresenter sets on its view and the two things it can ask the view to
 * show.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

interface OcrExplainView : CoreMarker {
    fun setTitle(titleRes: Int)
    fun setSecondaryVisible(visible: Boolean)
    fun showScanInstructions()
    fun showScanReminder()
}
