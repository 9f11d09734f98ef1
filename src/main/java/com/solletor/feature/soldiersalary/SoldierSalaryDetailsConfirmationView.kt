/*
 * View contract for the confirmation step: show the filled PDF and progress.
 */
package com.solletor.feature.soldiersalary

import com.solletor.core.CoreMarker

interface SoldierSalaryDetailsConfirmationView : CoreMarker {
    fun showPdf(pdfFilePath: String)
    fun showNumericProgress(numericProgress: String)
}
