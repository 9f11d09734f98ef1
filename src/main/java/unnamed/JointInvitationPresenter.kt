/*
 * Presenter for the screen a joint-account invitee sees before the account is ready. On attach it
 * logs a view event and shows the owner's full name from phaseData. phaseData is lateinit, so it
 * must be assigned before attachView runs. loadPhaseData asks for the next onboarding phase and
 * navigates away unless that phase is still INVITER_PENDING; unsubscribePhase cancels that
 * request.
 */
package unnamed

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.StatefulPresenter
import com.solletor.network.endpoint.AccountOwnerData
import com.solletor.network.endpoint.NextPhaseName
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import javax.inject.Inject
import timber.log.Timber

class JointInvitationPresenter @Inject constructor(
    private val activityNavigator: ScreenNavigator,
    private val onboardingManager: OnboardingPhaseRouter,
    private val analytics: AnalyticsManager,
    private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint

) : StatefulPresenter<JointAccountInviteeIntroPrematureView>() {

    private var phaseSubscription: Subscription? = null
    lateinit var phaseData: AccountOwnerData

    fun onAnotherAccountClicked() {
        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_INVITATION_ANOTHER_ACCOUNT_CLICK)
                .setAdditionalDetailsMap(mapOf("Page" to "NotReady")).build()
        )
    }

    fun unsubscribePhase() {
        phaseSubscription?.unsubscribe()
    }

    fun loadPhaseData() {
        // The result is observed on the main thread, so navigation runs there; errors are only
        // logged, leaving the user on this screen. Each call overwrites the field, so
        // unsubscribePhase can cancel only the latest request.
        phaseSubscription = onboardingV2RxEndpoint.getNextPhase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<PhaseData> { phaseData ->
                if (phaseData.nextPhaseName != NextPhaseName.INVITER_PENDING) {
                    onboardingManager.navigateToPhase(phaseData, activityNavigator)
                }
            }, Action1<Throwable> { e -> Timber.e(e, "Error getting next phase") })
    }

    override fun attachView(mvpView: JointAccountInviteeIntroPrematureView) {
        super.attachView(mvpView)

        analytics.track(
            OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_INVITATION_NOT_READY_VIEW)
                .build()
        )

        // Joins the names with one space, e.g. first name "A" and last name "B" give "A B".
        mvpView.showIntro(StringBuilder().append(phaseData.firstName).append(' ').append(phaseData.lastName).toString())

    }
}
