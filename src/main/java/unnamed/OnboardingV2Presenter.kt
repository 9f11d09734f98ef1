/*
 * Fetches the next onboarding phase when a view attaches and hands it to the phase router for
 * navigation. A failed fetch shows the progress indicator and sets a retry flag. The connectivity
 * stream then fetches again on the first connected emission while that flag is set. Both
 * subscriptions are registered through addJob.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.telreto.common.network.NetworkConnectivityMonitor
import javax.inject.Inject
import timber.log.Timber

class OnboardingV2Presenter @Inject constructor(
        private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
        private val onboardingManager: OnboardingPhaseRouter,
        private val navigator: ScreenNavigator,
        stringsMapper: ResourceStrings,
        private val rxNetworkManager: NetworkConnectivityMonitor
) : StatefulPresenter<ProgressView>() {

    /**
     * Set only by a failed fetch and cleared on success or just before a refetch, so a run of
     * connected emissions triggers at most one retry per failure.
     */
    private var retryPending = false

    override fun attachView(mvpView: ProgressView) {
        super.attachView(mvpView)
        mvpView.setProgressVisible(false)
        observeNetworkConnection()
        loadPhaseData()
    }

    private fun loadPhaseData() {
        addJob {
            onboardingV2RxEndpoint.getNextPhase()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                    { phaseData ->
                        retryPending = false
                        onboardingManager.navigateToPhase(phaseData, navigator)
                    },
                    { t ->
                        Timber.e(t, "error getting phase data")
                        view?.setProgressVisible(true)
                        retryPending = true
                    }
            )
        }
    }

    private fun observeNetworkConnection() {
        addJob {
            rxNetworkManager.observeIsConnected()
                    .subscribe({ t ->
                        if (t && retryPending) {
                            retryPending = false
                            loadPhaseData()
                        }
                    }, NetworkStatusErrorLogger)
        }
    }
}
