package com.solletor.feature.mandates

import com.solletor.core.CoreMarker

interface MandateOperationView : CoreMarker {
  fun showTitle(text: String)
  fun showMessage(text: String)
  /**
   * color and showShimmer let a row render before its data has loaded.
   */
  fun showDetailRow(
    type: String,
    info: String,
    color: Int,
    showShimmer: Boolean
  )

  fun showError(
    error: Throwable,
    mode: MandateMode
  )

  /**
   * The default enables or disables the action with no error message or error state.
   */
  fun setActionEnabled(enabled: Boolean) {
    showActionState(enabled, "", false)
  }

  fun showActionState(enabled: Boolean, errorMessage: String, isError: Boolean)
  fun showSubtitle(subtitle: String)

  fun setMaxLength(maxLength: Int)
  fun finishScreen()
  fun showProgress()

  fun setProgressVisible(isVisible: Boolean)
}
