/*
 * Defines the callbacks for the onboarding terms screen: progress, error states, hiding the
 * marketing term, scrolling to unchecked terms, and requesting or showing the terms PDF.
 */
package com.solletor.fragment.onboarding.terms

import com.solletor.core.CoreMarker
import com.solletor.util.ErrorHandler
import java.io.File

interface OnboardingTermsView : CoreMarker {
    fun createErrorState(throwable: Throwable): ErrorHandler.ErrorScreenParams
    fun hideMarketingTerm()
    fun showPdfDownloadError()
    fun showError()
    fun requestPdfDownload(pdfFileName: String)
    fun showProgress(show: Boolean)
    fun showTermsFile(termsFile: File)
    fun scrollToFirstUncheckedTerm()
}
