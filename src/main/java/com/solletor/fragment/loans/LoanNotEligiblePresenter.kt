/*
 * Handles the not-eligible screen's navigation and analytics: attaching the view logs a view
 * event, the salary link logs a click event before pushing the salary transfer intro, and
 * navigateToHome pushes the main tabs.
 */
package com.solletor.fragment.loans

import com.solletor.analytics.LoanEvent
import com.solletor.analytics.LoanEvent.AnalyticsName
import com.solletor.core.StatefulPresenter
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SalaryTransferIntroScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator

class LoanNotEligiblePresenter @Inject constructor(private val navigator: ScreenNavigator,
                                                   private val analytics: AnalyticsManager) : StatefulPresenter<LoanNotEligibleView>() {

    fun navigateToHome() {
        // Pushes the main tabs on top of the current screens rather than replacing them, and logs
        // no event.
        navigator.pushScreen(MainTabsScreen())
    }

    override fun attachView(mvpView: LoanNotEligibleView) {
        super.attachView(mvpView)
        analytics.track(LoanEvent.Builder(AnalyticsName.LOANS_NEW_NOT_ELIGIBLE_VIEW).build())
    }

    fun onSalaryTransferClicked() {
        analytics.track(LoanEvent.Builder(AnalyticsName.LOANS_NEW_NOT_ELIGIBLE_TRANSFER_SALARY_CLICK).build())
        navigator.pushScreen(SalaryTransferIntroScreen())
    }

}
