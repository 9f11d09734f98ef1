/*
 * Drives the screen that summarizes a joint invitation before it is sent. attachView logs a view
 * event and shows either the number alone or the invitee's name, initials and color, depending on
 * whether a name is present. sendInvitation logs a click, shows progress and posts the partner's
 * number and name on an IO thread. The result is handled on the main thread: success routes to the
 * next onboarding phase and failure shows an error. arguments must be assigned before either
 * method runs, because the lateinit read throws otherwise.
 */
package unnamed

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.OnboardingPhaseRouter
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JaInviteSummaryArguments
import com.solletor.network.endpoint.OnboardingV2RxEndpoint
import com.solletor.screen.onboarding.OnboardingFaqScreen
import timber.log.Timber
import javax.inject.Inject

class JointInviteSummaryPresenter @Inject constructor
    (private val activityNavigator: ScreenNavigator,
     private val analytics: AnalyticsManager,
     private val onboardingV2RxEndpoint: OnboardingV2RxEndpoint,
     private val onboardingManager: OnboardingPhaseRouter
) : StatefulPresenter<InviteSummaryView>() {

    lateinit var arguments: JaInviteSummaryArguments

    fun sendInvitation() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SEND_INVITATION_CLICK)
                .build())
        // view is nullable, so every UI call here is skipped when no view is attached, including
        // when the response arrives after detach.
        view?.setProgressVisible(true)
        val number = arguments.rawNumber
        addJob {
            // The number is read before the job starts, but the name is read when the request is
            // built, so both come from the same arguments object.
            onboardingV2RxEndpoint.setPartnerDetails(number, arguments.name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        view?.setProgressVisible(false)
                        // Progress is hidden before navigating, on success and on error alike, so
                        // the spinner never outlives the request.
                        onboardingManager.navigateToPhase(data, activityNavigator)
                    }, { error ->

                        Timber.e(error, "error setting partner details")

                        view?.setProgressVisible(false)
                        view?.showError(error)

                    })
        }
    }

    override fun attachView(mvpView: InviteSummaryView) {
        super.attachView(mvpView)
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SEND_INVITATION_VIEW)
                .build())
        val name = arguments.name

        // An empty name is treated like a missing one, so the else branch always sees a non-null
        // name; initials is also forced with !! there.
        if (name.isNullOrEmpty()) {
            mvpView.showNumberOnly(arguments.displayNumber, arguments.color)
            mvpView.showConfirmText(arguments.displayNumber)
        } else {
            mvpView.showInvitee(arguments.displayNumber, arguments.name!!, arguments.initials!!, arguments.color)
            mvpView.showConfirmText(arguments.name!!)
        }
    }

    fun openFaq() {
        activityNavigator.pushScreen(OnboardingFaqScreen())
    }
}
