/*
 * Opens the PDF preview fragment, passing the photoPath string unchanged in PdfPreviewArguments.
 */
package com.solletor.screen

import com.solletor.feature.soldiersalary.PdfPreviewFragment
import com.solletor.model.arguments.PdfPreviewArguments
import unnamed.Screen

class PdfPreviewScreen(photoPath: String) : Screen(PdfPreviewArguments(photoPath)) {

    override fun create() : PdfPreviewFragment {
        return PdfPreviewFragment()
    }
}
