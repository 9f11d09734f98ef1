/*
 * Lets the user pick a card clearance (cycle) day during onboarding. On attach it tracks a view
 * event, turns on the limit loaders and fetches account scoring to fill in the account and credit
 * limits. When a day is chosen, it tracks a click, shows loading and saves the day through the
 * Bolts V1 endpoint or the Rx V2 endpoint, chosen by onboardingData.onboardingVersion. V1 success
 * sets the state to TermsAndConditions and adds the terms screen. V2 success passes the response
 * to onboardingManager, which navigates to the next phase.
 */
package com.solletor.fragment.onboarding

import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BasePresenter
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.model.OnboardingData
import com.solletor.model.user.AccountScoringResponse
import com.solletor.network.endpoint.OnboardingEndpoint
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.screen.OnboardingTermsContentScreen
import com.solletor.util.ErrorHandler
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.ScreenNavigator
import rx.android.schedulers.AndroidSchedulers
import bolts.Continuation
import bolts.Task
import unnamed.exhaustive

class ClearanceDayPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val onboardingEndpoint: OnboardingEndpoint,
        private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
        private val onboardingData: OnboardingData,
        private val onboardingManager: OnboardingPhaseRouter,
        private val errorHandler: ErrorHandler) : BasePresenter<OnboardingView>() {
    override fun attachView(view: OnboardingView) {
        super.attachView(view)

        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_CREDIT_SET_VIEW).build())
        // The limit loaders start at once, without waiting for the scoring request.
        this.view?.setLimitsLoading(true)
        // The continuation runs on Task.UI_THREAD_EXECUTOR, so showLimits reaches the view on the
        // UI thread. The view is read with ?. when the result arrives, so if it is null by then,
        // nothing is shown.
        onboardingEndpoint.getAccountScoring().continueWith(object : Continuation<AccountScoringResponse, Void> {
            override fun then(task: Task<AccountScoringResponse>): Void? {
                if (task.isFaulted()) {
                    Timber.e(task.getError(), "Failed to fetch current account score")
                    // On failure the limits are still shown, using a fixed 1000 for both
                    // arguments.
                    this@ClearanceDayPresenter.view?.showLimits(1000, 1000)
                } else {
                    Timber.d("got account scoring with account limit: %s and credit limit: %s and cycle date: %s",
                            task.getResult().accountLimit, task.getResult().creditLimit, task.getResult().defaultCycleDate)
                    this@ClearanceDayPresenter.view?.showLimits(task.getResult().accountLimit, task.getResult().creditLimit)
                }
                // A Continuation typed to Void has no value to return, so it returns null.
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    private fun saveCycleDateV1(cycleDate: String) {
        onboardingEndpoint.setCreditCycleDate(cycleDate).continueWith(object : Continuation<Void, Void> {
            override fun then(task: Task<Void>): Void? {
                // Loading is cleared before the fault check, so it stops on both outcomes. A fault
                // is only logged, and the user stays on this screen.
                view?.setLoading(false)
                if (task.isFaulted()) {
                    Timber.e(task.getError(), "Failed to set cycle date")
                } else {
                    onboardingData.state = OnboardingData.State.TermsAndConditions
                    navigator.addScreen(OnboardingTermsContentScreen(), false)
                }
                return null
            }
        }, Task.UI_THREAD_EXECUTOR)
    }

    private fun saveCycleDateV2(cycleDate: String) {
        addJob {
            // The day string is parsed here: "10" becomes 10. A non-numeric string throws
            // NumberFormatException before anything is subscribed.
            onboardingV2RxEndpoint.setCycleDate(cycleDate.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.setLoading(false)
                        // The response from setCycleDate decides where onboardingManager goes
                        // next.
                        onboardingManager.navigateToPhase(it, navigator)
                    }, {
                        Timber.e(it, "Failed setting credit cycle date v2")
                        view?.setLoading(false)
                        // mapError is reached through ?., so if the view is null, null is passed
                        // to handleError.
                        errorHandler.handleError(view?.mapError(it))
                    })
        }
    }

    private fun saveCycleDate(cycleDate: String) {
        // The when is an expression with .exhaustive, so every OnboardingVersion value needs a
        // branch.
        when (onboardingData.onboardingVersion) {
            OnboardingData.OnboardingVersion.V1 -> saveCycleDateV1(cycleDate)
            OnboardingData.OnboardingVersion.V2 -> saveCycleDateV2(cycleDate)
        }.exhaustive
    }

    fun onClearanceDaySelected(chosenClearanceDay: String) {
        // Loading turns on here and is turned off only inside the V1 or V2 callback.
        view?.setLoading(true)
        // The chosen day is sent as the only extra detail, under the "date_charge" key.
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_CREDIT_SET_CLICK)
                .setAdditionalDetailsMap(Collections.singletonMap("date_charge", chosenClearanceDay)).build())
        saveCycleDate(chosenClearanceDay)
    }
}
