/*
 * Lists the calls SoldierSalarySignaturePresenter makes for the progress text, the Next button,
 * loading, the PDF preview and sharing the signed file.
 */
package com.solletor.feature.soldiersalary

import android.net.Uri
import com.solletor.core.CoreMarker

interface SoldierSalarySignatureView : CoreMarker {

    fun setProgressText(number: String)
    fun setNextEnabled(enable: Boolean)
    fun showPdfPreview(path: String)
    fun setLoading(loading: Boolean)
    fun shareDocument(pdfUri: Uri, bankCode: String, branchCode: String, accountNumber: String)
}
