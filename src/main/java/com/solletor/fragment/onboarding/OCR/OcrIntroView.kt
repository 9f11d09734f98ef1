/*
 * Defines the calls a presenter uses to update the document-scan intro screen.
 */
package com.solletor.fragment.onboarding.OCR

import com.solletor.core.CoreMarker

interface OcrIntroView : CoreMarker {

    fun setTopMessage(topMessage: CharSequence)

    fun setFirstTimeVisible(isFirstTime: Boolean)

    fun setButtonText(textRes: Int)

    fun showReminderDialog()

}
