/*
 * Presenter for the joint-account ready screen. Attaching a view logs a view event and pushes the
 * inviter and invitee taken from the arguments, and trackReadyClick logs the ready-button tap.
 */
package unnamed

import com.solletor.analytics.OnboardingEvent
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JaPartnerConfirmationArguments
import javax.inject.Inject

class JaPartnerConfirmationPresenter @Inject constructor(
        private val analytics: AnalyticsManager
) : StatefulPresenter<JaPartnerConfirmationView>() {

    /**
     * Must be set before attachView, which reads it; otherwise the lateinit access throws.
     */
    lateinit var arguments: JaPartnerConfirmationArguments

    override fun attachView(mvpView: JaPartnerConfirmationView) {
        super.attachView(mvpView)
        analytics.track(
                OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_ACCOUNT_READY_VIEW).build())

        view?.showInviter(arguments.confirmationData.inviter)
        view?.showInvitee(arguments.confirmationData.invitee)
    }

    fun trackReadyClick() {
        analytics.track(
                OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_ACCOUNT_READY_CLICK).build())
    }

}
