/*
 * Displays a PDF from a file path given in the fragment's arguments, with a close button that acts
 * like a back press. Views are bound first, then the arguments are read. If no file exists at that
 * path, the viewer is left empty.
 */
package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.PdfPreviewArguments
import com.github.barteksc.pdfviewer.PDFView
import java.io.File
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

class PdfPreviewFragment : BaseScreenFragment() {

    @BindView(R.id.pdfPhoto)
    @JvmField
    var pdfPhoto: PDFView? = null

    @BindView(R.id.closeButton)
    @JvmField
    var closeButton: ImageButton? = null
    /**
     * Set in createView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: PdfPreviewArguments

    override fun injectComponent(component: ApplicationComponent) = component.visit(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pdf_preview, container, false)
        unbinder = ButterKnife.bind(this, view)
        arguments = this.argumentsAs(PdfPreviewArguments::class.java)
        val photoPath = arguments.photoPath

        val file = File(photoPath)
        if (file.exists()) {
            // The safe calls skip loading when the PDFView was not bound.
            pdfPhoto?.fromFile(file)?.a(false)?.load()
            pdfPhoto?.a(true)
        }

        return view
    }

    @OnClick(R.id.closeButton)
    fun onClickClosePdf() {
        // Delegates to the activity's back handling; requireActivity throws if the fragment is
        // detached.
        requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
