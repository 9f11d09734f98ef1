/*
 * Collects a hand-drawn signature and passes it to the presenter, which later asks this fragment
 * to preview or share the resulting PDF. createView binds the views, gives the presenter its
 * arguments and attaches it before wiring the pad listener; onDestroyView detaches it. Drawing and
 * clearing on the pad are forwarded to the presenter, and setNextEnabled lets it drive the send
 * button and hint. Sharing goes out as an ACTION_SEND intent, and its return leads to
 * presenter.showPdf.
 */
package com.solletor.feature.soldiersalary

import unnamed.toVisible

import unnamed.toGone

import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.fragment.BaseChildFragment
import com.solletor.model.arguments.SoldierSalarySignatureArguments
import com.solletor.widget.PepperSignaturePad
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent

class SoldierSalarySignatureFragment : BaseChildFragment(), SoldierSalarySignatureView {

  @Inject lateinit var presenter: SoldierSalarySignaturePresenter

  /**
   * The view fields are nullable and used with ?., so calls made before binding or after the view
   * is gone do nothing. onClickSend is the exception: it throws if signaturePad is null.
   */
  @JvmField
  var signaturePad: PepperSignaturePad? = null
  @JvmField
  var sendButton: PepperButton? = null
  @JvmField
  var clearSignature: ImageView? = null
  @JvmField
  var title: PepperTextView? = null
  @JvmField
  var numericProgress: PepperTextView? = null
  @JvmField
  var hintTextView: PepperTextView? = null

  fun onClearClick() {
    signaturePad?.clear()
  }

  fun onClickSend() {
    val signatureBitmap = signaturePad!!.getTransparentSignatureBitmap(true)
    presenter.submitSignature(signatureBitmap)
  }

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_soldier_salary_signature, container, false)
    unbinder = ButterKnife.bind(this, view)
    presenter.arguments = argumentsAs(SoldierSalarySignatureArguments::class.java)
    presenter.attachView(this)
    setUpSignaturePad()
    return view
  }

  private fun setUpSignaturePad() {
    signaturePad?.setOnSignedListener(object : PepperSignaturePad.OnSignedListener {
      override fun onStartSigning() {}

      override fun onSigned() {
        presenter.onSignatureDrawn()
      }

      override fun onClear() {
        presenter.onSignatureCleared()
      }
    })
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  /**
   * The parent fragment must be a SoldierSalaryParentFragment, or the cast throws.
   */
  override fun showPdfPreview(pdfPath: String) {
    (parentFragment as SoldierSalaryParentFragment).showSuccessScreen(pdfPath)
  }

  /**
   * Enabling hides the hint and shows the clear icon. Disabling does the reverse and also makes
   * the hidden icon unclickable, so it takes no taps while invisible.
   */
  override fun setNextEnabled(enabled: Boolean) {
    if (enabled) {
      sendButton?.apply {
        isEnabled = true
      }
      hintTextView?.visibility = View.GONE
      clearSignature?.apply {
        visibility = View.VISIBLE
        isClickable = true
      }
    } else {
      sendButton?.apply {
        isEnabled = false
      }
      hintTextView?.visibility = View.VISIBLE
      clearSignature?.apply {
        visibility = View.INVISIBLE
        isClickable = false
      }
    }
  }

  override fun setProgressText(numericTitle: String) {
    numericProgress?.text = numericTitle
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Any result for this request code, including a cancel, leads to showPdf, since resultCode is
    // not checked.
    if (requestCode == RESULT_CODE_SEND_PDF) {
      presenter.showPdf()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun shareDocument(pdfUri: Uri, bankNum: String, branchNum: String, accountNum: String) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)
    sendIntent.putExtra(Intent.EXTRA_SUBJECT,
        getString(R.string.soldier_salary_send_pdf_subject))
    // The bank, branch and account numbers are passed in that order, so the string resource's
    // placeholders must expect them in the same order.
    val content = String.format(getString(R.string.soldier_salary_send_pdf_content),
        bankNum, branchNum, accountNum)
    sendIntent.putExtra(Intent.EXTRA_TEXT, content)
    sendIntent.type = "application/pdf"
    startActivityForResult(sendIntent, RESULT_CODE_SEND_PDF)
  }

  override fun setLoading(loading: Boolean) {
    if (loading) {
      progressView?.let { it.toVisible() }
    } else {
      progressView?.let { it.toGone() }
    }
  }

  companion object {
    private const val RESULT_CODE_SEND_PDF = 213
  }
}

/**
 * The signature with its white background made transparent, so it can be laid over a form; with
 * trimBlankSpace it is cut to the strokes' bounds. A pad with no strokes stays at its full size.
 */
private fun PepperSignaturePad.getTransparentSignatureBitmap(trimBlankSpace: Boolean): Bitmap {
  val signed = getSignatureBitmap()
  val width = signed.width
  val height = signed.height
  // Holds one ARGB int per pixel, row by row, so pixel (x, y) sits at index y * width + x.
  val pixels = IntArray(width * height)
  signed.getPixels(pixels, 0, width, 0, 0, width, height)
  // The bounds start inverted (left = width, right = -1), so the first non-white pixel sets all
  // four of them. If right is still -1 after the loop, no pixel was non-white.
  var left = width
  var top = height
  var right = -1
  var bottom = -1
  for (y in 0 until height) {
    for (x in 0 until width) {
      val index = y * width + x
      // Only exact opaque white turns transparent. Any other pixel, including near-white stroke
      // edges, counts toward the bounds.
      if (pixels[index] == Color.WHITE) {
        pixels[index] = Color.TRANSPARENT
      } else {
        left = minOf(left, x)
        top = minOf(top, y)
        right = maxOf(right, x)
        bottom = maxOf(bottom, y)
      }
    }
  }
  val transparent = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
  if (!trimBlankSpace || right < 0) {
    return transparent
  }
  // Example: on a 100x50 pad with strokes spanning x 10..29 and y 5..14, the crop starts at (10,
  // 5) and is 20 by 10 pixels. The +1 is there because the bounds are inclusive.
  return Bitmap.createBitmap(transparent, left, top, right - left + 1, bottom - top + 1)
}
