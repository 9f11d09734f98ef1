/*
 * Presenter that asks the onboarding endpoint for the next phase each time a view attaches. It
 * routes onward unless that phase is still the terms wait. Progress is shown while the request
 * runs and hidden on both success and error. The subscription is handed to addJob.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.StatefulPresenter
import com.solletor.network.endpoint.NextPhaseName
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import timber.log.Timber
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
        val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
        val onboardingManager: OnboardingPhaseRouter,
        val navigator: ScreenNavigator
) : StatefulPresenter<JointTermsPendingView>() {

    private fun fetchTermsStatus() {
        view?.setProgressVisible(true)

        addJob {
            onboardingV2RxEndpoint.getNextPhase()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ phaseData: PhaseData ->
                        view?.setProgressVisible(false)
                        // While the phase is still the terms wait, nothing happens, so the screen
                        // stays until the next attach.
                        if (phaseData.nextPhaseName != NextPhaseName.TERMS_WAIT) {
                            onboardingManager.navigateToPhase(phaseData, navigator)
                        }
                    }, {
                        Timber.e(it, "error getting terms status")
                        view?.setProgressVisible(false)
                    })
        }
    }

    override fun attachView(mvpView: JointTermsPendingView) {
        super.attachView(mvpView)
        fetchTermsStatus()
    }
}
