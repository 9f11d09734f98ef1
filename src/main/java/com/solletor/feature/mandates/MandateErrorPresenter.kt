/*
 * Presents the error screen shown after a failed mandate create or update. On attach it sets the
 * title from arguments.errorType and records an error-view analytics event, so arguments must be
 * set before attachView. openHome replaces the whole navigation stack with the main tabs and the
 * mandates menu, while openContactUs pushes a contact screen on top.
 */
package com.solletor.feature.mandates

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.MandateOperationErrorArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.contactUs.ContactUsScreen

import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

import javax.inject.Inject

class MandateErrorPresenter @Inject constructor(
  private val navigator: ScreenNavigator,
  private var stringsMapper: ResourceStrings,
  private val analytics: AnalyticsManager
) : BasePresenter<MandateErrorView>() {

  lateinit var arguments: MandateOperationErrorArguments

  private fun showErrorTitle() {
    // As a value-returning when over MandateMode, this must cover every mode, so adding a mode
    // requires a title here.
    val title = when (arguments.errorType) {
      MandateMode.CREATE -> stringsMapper.getString(R.string.direct_debit_create_error_title)
      MandateMode.UPDATE -> stringsMapper.getString(R.string.direct_debit_update_error_title)
    }
    view?.showTitle(title)
  }

  fun openHome() {
    navigator.setScreens(
        arrayListOf(
            MainTabsScreen(),
            MandatesMenuScreen()
        )
    )
  }

  fun openContactUs() {
    // The same topic key is sent for both create and update errors.
    navigator.pushScreen(
        ContactUsScreen("MANDATE_CREATE_ERROR")
    )
  }

  override fun attachView(mvpView: MandateErrorView) {
    super.attachView(mvpView)

    showErrorTitle()
    analytics.track(
        DirectDebitEvent.DirectDebitEventBuilder(
            DirectDebitEvent.DirectDebitEventType.DIRECT_DEBIT_ERROR_VIEW
        ).build()
    )
  }

  override fun detachView() {
    super.detachView()
  }
}
