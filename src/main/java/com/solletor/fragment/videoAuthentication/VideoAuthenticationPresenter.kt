/*
 * Coordinates a video authentication session by gating the call button on agent availability,
 * handling the camera permission and reacting to how the session ended. attachView disables the
 * button and registers this presenter as session listener. It then subscribes to the status stream
 * on the main thread, sets the token and starts polling, and detachView stops polling and
 * unregisters. A tap either launches the session or asks for the camera permission, and a grant
 * re-enters the same path.
 */
package com.solletor.fragment.videoAuthentication

import android.content.Context
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.screen.VideoAuthenticationErrorScreen
import com.salesforce.android.sos.api.SosAvailability
import com.salesforce.android.sos.api.SosEndReason
import javax.inject.Inject
import timber.log.Timber
import rx.functions.Action1
import unnamed.AnalyticsManager
import unnamed.AuthFlowType
import unnamed.Identities
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import unnamed.SosVideoController

class VideoAuthenticationPresenter @Inject constructor(
        private val context: Context,
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        stringsMapper: ResourceStrings,
        private val videoChatController: SosVideoController) : BasePresenter<VideoAuthenticationView>(),
        SosVideoController.SessionListener {

    /**
     * Read only once, when attachView passes it to the controller; changing it afterwards does not
     * affect the running poll.
     */
    var token: String = ""

    override fun onSessionCreated() {}

    override fun onSessionEnded(sosEndReason: SosEndReason) {
        Timber.d("onSessionEnded, sosEndReason: $sosEndReason")

        // Example: a Local end moves the user on to LightActivity, while a Timeout or NoAgent end
        // pushes the error screen.
        Identities.exhaustive(when (sosEndReason) {
            SosEndReason.Remote, SosEndReason.Local -> {
                val view: VideoAuthenticationView? = view
                view?.openLightActivity()
            }
            SosEndReason.Timeout,
            SosEndReason.NoAgent,
            SosEndReason.ConnectionTimeout,
            SosEndReason.NetworkLost,
            SosEndReason.InsufficientNetwork,
            SosEndReason.Error -> {
                showErrorScreen()
            }
        })
    }

    override fun attachView(mvpView: VideoAuthenticationView) {
        super.attachView(mvpView)
        // The button stays disabled until a status update reports AVAILABLE.
        mvpView.setCtaEnabled(false)
        subscribeToAgentStatus()
    }

    override fun detachView() {
        // Undoes the polling and listener registration from subscribeToAgentStatus before the view
        // is dropped.
        videoChatController.stopPollingForAvailability()
        videoChatController.unregisterListeners()
        super.detachView()
    }

    fun onPermissionGranted() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_GRANTED,
                OnboardingEvent.PermissionName.CAMERA.toString()))
        // Runs the same check again, which now sees the permission and starts the session unless
        // one is already active.
        startVideoChatOrRequestPermission()
    }

    fun startVideoChatOrRequestPermission() {
        val view = view ?: return

        if (view.hasCameraPermission()) {
            // A second tap while a session is active does not start another.
            if (!videoChatController.isSessionActive()) {
                videoChatController.startSosActivity(view.getHostActivity())
            }
        } else {
            analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.PERMISSION_REQUEST,
                    OnboardingEvent.PermissionName.CAMERA.toString()))
            view.requestCameraPermission()
        }
    }

    private fun subscribeToAgentStatus() {
        videoChatController.registerListeners(this, AuthFlowType.AUTHENTICATION)
        videoChatController
                .observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    Timber.d("Agent status - $status")
                    // Any status other than AVAILABLE disables the button.
                    view?.setCtaEnabled(status == SosAvailability.Status.AVAILABLE)
                }, PresenterErrorHandler)
        // Listener registration, the status subscription and the token all come before polling
        // starts.
        videoChatController
                .setVerificationToken(token)
        videoChatController
                .startPollingForAvailability(context)
    }

    private fun showErrorScreen() {
        navigator.showScreenWithBackStack(VideoAuthenticationErrorScreen())
    }

    companion object {

        private object PresenterErrorHandler : Action1<Throwable> {
            override fun call(e: Throwable) {
                Timber.e(e, "Error getting agents status in video chat screen")
            }
        }
    }
}
