/*
 * Screen fragment whose createView binds its views with ButterKnife, sends taps on the PDF preview
 * to the presenter, hands the presenter this screen's arguments and then attaches it. showPdf
 * loads the file at the given path into the preview, and showNumericProgress sets the progress
 * label. Confirming goes straight to the parent fragment, not through the presenter. onDestroyView
 * removes the listener and then detaches, the reverse of setup.
 */
package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.github.barteksc.pdfviewer.PDFView
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.SoldierSalaryDetailsConfirmationArguments
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

/**
 * Shows the soldier salary form filled with the entered details for a check before signing.
 * Tapping the preview opens it full screen; confirming goes on to the signature.
 */
class SoldierSalaryDetailsConfirmationFragment : BaseScreenFragment(), SoldierSalaryDetailsConfirmationView {

  @Inject
  lateinit var presenter: SoldierSalaryDetailsConfirmationPresenter

  @JvmField
  var numericProgress: PepperTextView? = null
  @JvmField
  var title: PepperTextView? = null
  @JvmField
  var subtitle: PepperTextView? = null
  @JvmField
  var confirmBtn: PepperButton? = null
  @JvmField
  var pdfPreview: PDFView? = null

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_soldier_salary_details_confirmation, container, false)
    unbinder = ButterKnife.bind(this, view)
    pdfPreview?.setOnClickListener { presenter.openPdfPreview() }
    // Set before attachView so the arguments are in place when the presenter attaches.
    presenter.arguments = argumentsAs(SoldierSalaryDetailsConfirmationArguments::class.java)
    presenter.attachView(this)
    return view
  }

  override fun onDestroyView() {
    // The click listener is removed first so a late tap cannot call into a detached presenter.
    pdfPreview?.setOnClickListener(null)
    presenter.detachView()
    super.onDestroyView()
  }

  override fun showPdf(pdfFilePath: String) {
    pdfPreview?.fromFile(File(pdfFilePath))?.load()
  }

  override fun showNumericProgress(numericProgress: String) {
    this.numericProgress?.text = numericProgress
  }

  /**
   * Needs a SoldierSalaryParentFragment as parent; any other parent, or none, makes the cast
   * throw.
   */
  fun onClickConfirm() {
    (parentFragment as SoldierSalaryParentFragment).proceedToSignature()
  }
}
