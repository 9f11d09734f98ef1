package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface MandateOperationView : CoreMarker {
  fun setFieldText(text: String)
  fun showToolbarTitle(title: String)
  /**
   * inputType is an android.text.InputType value; it is not applied when opensDatePicker is true.
   */
  fun setupField(
    title: String,
    hint: String,
    inputType: Int,
    opensDatePicker: Boolean
  )

  fun showError(
    error: Throwable,
    mode: MandateMode
  )

  /**
   * The default shows or hides the skip button with no text and no bold style.
   */
  fun setLoading(loading: Boolean) {
    showSkipButton(loading, "", false)
  }

  fun showSkipButton(visible: Boolean, skipText: String, isBold: Boolean)
  fun setCtaText(ctaText: String)

  fun setMaxLength(maxLength: Int)
  fun showDatePicker()
  fun showDownloadError()

  fun setProgressVisible(isVisible: Boolean)
}
