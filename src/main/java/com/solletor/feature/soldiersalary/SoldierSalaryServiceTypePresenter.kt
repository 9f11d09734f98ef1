/*
 * Reports analytics for the soldier salary intro screen: a screen view on attach, a service-type
 * click carrying the chosen type, and a completion click. After the completion click it opens the
 * salary transfer menu. Choosing a service type only tracks the event; it neither stores the
 * choice nor navigates.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.analytics.SalaryTransferEvent.AnalyticsName
import com.solletor.analytics.SalaryTransferEvent.ServiceTypeParameter
import com.solletor.core.BankAccountsStore
import com.solletor.core.BasePresenter
import com.solletor.core.CoreMarker
import com.solletor.screen.SalaryTransferMenuScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription

class SoldierSalaryServiceTypePresenter @Inject constructor(
    context: Context,
    private val navigator: ScreenNavigator,
    bankAccountsManager: BankAccountsStore,
    private val analytics: AnalyticsManager,
) : BasePresenter<CoreMarker>() {

    private var subscriptions = CompositeSubscription()

    override fun attachView(mvpView: CoreMarker) {
        super.attachView(mvpView)
        analytics.track(
            SalaryTransferEvent.Builder(AnalyticsName.SOLDIER_SALARY_INTRO_SCREEN_VIEW).build()
        )
    }

    override fun detachView() {
        // unsubscribe() ends the composite for good, so anything added after this point would be
        // unsubscribed at once.
        subscriptions.unsubscribe()
        super.detachView()
    }

    fun onCompleteClicked() {
        analytics.track(
            SalaryTransferEvent.Builder(AnalyticsName.SOLDIER_SALARY_SERVICE_COMPLETED_CLICK)
                .build()
        )
        // Navigation follows tracking, so the click is recorded before the menu screen is pushed.
        navigator.pushScreen(SalaryTransferMenuScreen())
    }

    fun onServiceTypeClicked(serviceType: ServiceTypeParameter) {
        analytics.track(
            SalaryTransferEvent.Builder(AnalyticsName.SOLDIER_SALARY_SERVICE_TYPE_CLICK)
                .serviceType(serviceType)
                .build()
        )
    }
}
