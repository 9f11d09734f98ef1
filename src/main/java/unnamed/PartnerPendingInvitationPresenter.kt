/*
 * Presenter for the pending invitation screen. When a view attaches, it tracks a view analytics
 * event and then pushes the invitee's name and phone number from arguments to the view.
 */
package unnamed

import com.solletor.analytics.OnboardingEvent
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JaPartnerPendingInvitationArguments
import javax.inject.Inject

class PartnerPendingInvitationPresenter @Inject constructor(private val analytics: AnalyticsManager) :
    StatefulPresenter<PartnerPendingInvitationView>() {

    /**
     * Must be assigned before attachView, otherwise reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arguments: JaPartnerPendingInvitationArguments

     private fun showInvitationDetails() {
        // Joins the first and last name with one space, so "first" and "last" become "first last".
        view?.showInviteeName(
            "${arguments.invitationSentData.invitee.firstName} ${arguments.invitationSentData.invitee.lastName}"
        )
        view?.showInviteePhoneNumber(arguments.invitationSentData.invitee.phoneNumber)
    }

    override fun attachView(mvpView: PartnerPendingInvitationView) {
        super.attachView(mvpView)
        analytics.track(
            OnboardingEvent.Builder(
                OnboardingEvent.AnalyticsName.JOINT_INVITATION_ON_THE_WAY_VIEW
            ).build()
        )
        // Runs after super.attachView so that view is already set when the details are pushed.
        showInvitationDetails()
    }
}
