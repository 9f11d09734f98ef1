/*
 * Presents the screen where an invited joint-account owner confirms they are ready. On attach it
 * logs a view event and fills the view from phaseData, which must already be set. A ready click
 * records the inviter's approval with the server, then fetches the next onboarding phase and
 * routes to it as a joint account. A click on another account is only tracked.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BankAccountsStore
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.network.endpoint.AccountOwnerData
import com.solletor.network.endpoint.DocumentEndpoint
import com.solletor.network.endpoint.InviterApproveState
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.network.endpoint.PhaseData
import javax.inject.Inject

class JointInviteReadyPresenter @Inject
constructor(documentsManager: DocumentRepository,
            activityNavigator: ScreenNavigator,
            documentsEndpoint: DocumentEndpoint,
            private val analytics: AnalyticsManager,
            bankAccountsManager: BankAccountsStore,
            private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint, private val onboardingManager: OnboardingPhaseRouter,
           private val onboardingData: OnboardingData,
            private val navigator: ScreenNavigator
) : StatefulPresenter<JointAccountInviteeIntroView>() {

    // phaseData is lateinit, so attaching before it is assigned throws
    // UninitializedPropertyAccessException.
    override fun attachView(mvpView: JointAccountInviteeIntroView) {
        super.attachView(mvpView)
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_INVITATION_READY_VIEW).build())
        // The full name, as first name, a space, then last name, goes to showIntro, idNumber to
        // setId and phoneNumber to showPhoneNumber.
        mvpView.showIntro("${phaseData.firstName} ${phaseData.lastName}")
        mvpView.setId(phaseData.idNumber)
        mvpView.showPhoneNumber(phaseData.phoneNumber)

    }

    lateinit var phaseData: AccountOwnerData
    // Only records analytics, tagging the click with Page set to Ready; nothing is navigated here.
    fun onAnotherAccountClicked() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_INVITATION_ANOTHER_ACCOUNT_CLICK).setAdditionalDetailsMap(mapOf("Page" to "Ready")).build())
    }

    fun onReadyClicked() {

        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_INVITATION_READY_CLICK).build())

        addJob {
                // The approval call runs on the io scheduler first, and switchMap swaps its result
                // for the next-phase request, so the next phase is only requested after approval
                // emits. The switchMap lambda's phaseData parameter shadows the field.
                onboardingV2RxEndpoint
                        .setInviterApproval(InviterApproveState.APPROVED)
                        .subscribeOn(Schedulers.io())
                        .switchMap { phaseData -> onboardingV2RxEndpoint.getNextPhase() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ phaseData: PhaseData ->
                            onboardingData.onboardingAccountType = OnBoardingType.JOINT
                            // On the main thread the account type is set to JOINT before
                            // navigating. Errors from either request go to InviteFailureLogger,
                            // which only logs them, so nothing is navigated on failure.
                            onboardingManager.navigateToPhase(phaseData, navigator)
                        }, InviteFailureLogger.instance)
        }
    }

    companion object {
    }
}
