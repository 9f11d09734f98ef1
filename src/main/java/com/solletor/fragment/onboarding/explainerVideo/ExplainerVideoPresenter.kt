/*
 * Runs the explainer video screen as a small state machine over PlaybackState. It decides the
 * play/pause button icon, whether the overlay controls show, when Continue is enabled, and which
 * screen comes next. The fragment reports readiness, the end of playback, taps, button clicks,
 * back presses and pauses; each handler updates these fields and pushes the result back through
 * the view. playbackState holds the action the button offers: PLAY means the video is not playing,
 * and PAUSE means it is playing. Auto-hiding of the controls uses a single Rx timer subscription,
 * which each new schedule replaces and detach cancels.
 */
package com.solletor.fragment.onboarding.explainerVideo

import com.solletor.analytics.KycEvent
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.BasePresenter
import com.solletor.features.kyc.KycScreen
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.PreVideoSchedulingScreen
import com.solletor.util.PreferencesStore
import com.solletor.util.RemoteConfig

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.exhaustive
import rx.functions.Action0
import rx.Completable
import unnamed.Screen
import unnamed.ScreenNavigator
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ExplainerVideoPresenter @Inject constructor(
        private val navigator: ScreenNavigator,
        private val analytics: AnalyticsManager,
        private val onboardingData: OnboardingData,
        private val preferences: PreferencesStore,
        private val remoteConfig: RemoteConfig
) : BasePresenter<ExplainerVideoView>() {

    /**
     * Makes onPlayerReady act only on the first ready event after each attach.
     */
    private var firstPlay = true
    /**
     * attachView does not reset this, so once the video has ended, Continue stays enabled after
     * the view is recreated.
     */
    private var continueEnabled = false
    private var controlsVisible = false
    private var hideControlsSubscription: Subscription? = null
    /**
     * While LOADING, taps and button clicks change nothing.
     */
    private var playbackState: PlaybackState =
        PlaybackState.LOADING

    /**
     * On view attached
     * @param mvpView MVPView
     */
    override fun attachView(mvpView: ExplainerVideoView) {
        // Everything except continueEnabled is reset, so a recreated view reloads the video and
        // waits for readiness again; each attach also logs a start event.
        super.attachView(mvpView)
        mvpView.setContinueEnabled(continueEnabled)
        mvpView.setPlaybackButton(PlaybackState.PAUSE)
        controlsVisible = false
        firstPlay = true
        playbackState = PlaybackState.LOADING
        mvpView.setControlsVisible(controlsVisible)
        mvpView.loadVideo("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_PROJECT.appspot.com/o/videos%2Fexplainer_young_preview.mp4?alt=media&token=YOUR_DOWNLOAD_TOKEN")
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_Y_VID_START).build())
    }

    /**
     * Schedules hiding controls if they should be visible
     */
    private fun scheduleControlsHide() {
        // Cancelling first stops an older timer from hiding controls that were just shown; when
        // controlsVisible is false they hide at once.
        hideControlsSubscription?.unsubscribe()
        view?.setControlsVisible(controlsVisible)

        if (controlsVisible) {
            // Completable.timer emits on a background scheduler, so observeOn moves the view
            // update to the main thread; controls hide 2 seconds after being shown.
            hideControlsSubscription = Completable
                    .timer(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action0 {
                        override fun call() {
                            controlsVisible = false
                            view?.setControlsVisible(controlsVisible)
                        }
                    })
        }
    }

    /**
     * Unsubscribes and detaches view and all subscriptions
     */
    override fun detachView() {
        // Cancelled first so no pending hide reaches the view after detach.
        hideControlsSubscription?.unsubscribe()
        super.detachView()
    }

    /**
     * Handles back press
     */
    fun onBackPressed() {
        // If the video is playing, it is paused and the play icon shown before the dialog; in any
        // other state, the dialog simply opens.
        if (playbackState == PlaybackState.PAUSE) {
            playbackState = PlaybackState.PLAY
            view?.setVideoPaused(true)
            view?.setPlaybackButton(playbackState)
        }
        view?.showAbortDialog()
    }

    /**
     * When abort confirmed by user
     */
    fun onAbortConfirmed() {
        onboardingData.clear()
        navigator.pushScreen(preferences.introScreen)
    }

    /**
     * When continue clicked by user
     */
    fun onContinueClicked() {
        // Paused so the video does not keep playing under the next screen.
        view?.setVideoPaused(true)
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_Y_VID_FINISHED_CLICK).build())
        navigateNext()
    }

    /**
     * Decides which next screen should be shown
     * Navigates to that screen
     */
    private fun navigateNext() {
        val kycEnabled = remoteConfig.getConfig().isKycEnabled
        val kycImportSuccess = onboardingData.isKycImportSuccess
        // Both flags must be true for KYC. For example, KYC enabled but a failed import leads to
        // the VideoChat state and pre-video scheduling.
        val screen: Screen = if (kycEnabled && kycImportSuccess) {
            onboardingData.state = OnboardingData.State.Kyc
            analytics.track(KycEvent.Builder(KycEvent.AnalyticsName.KYC_REACHED).build())
            KycScreen()
        } else {
            onboardingData.state = OnboardingData.State.VideoChat
            PreVideoSchedulingScreen()
        }

        navigator.pushScreen(screen, false)
    }

    /**
     * When playback button (play, pause, rewind) clicked by user
     */
    fun onPlaybackButtonClicked() {
        // REWIND restarts the video and PLAY resumes it, both moving to PAUSE and logging a start
        // event; PAUSE pauses the video and moves to PLAY.
        when (playbackState) {
            PlaybackState.LOADING -> {
                // do not care of what was pressed
            }
            PlaybackState.REWIND -> {
                analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_Y_VID_START).build())

                playbackState = PlaybackState.PAUSE
                view?.restartVideo()
            }
            PlaybackState.PAUSE -> {
                analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_Y_VID_PAUSE).build())

                playbackState = PlaybackState.PLAY
                view?.setVideoPaused(true)
            }
            PlaybackState.PLAY -> {
                analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_Y_VID_START).build())

                playbackState = PlaybackState.PAUSE
                view?.setVideoPaused(false)
            }
        }.exhaustive
        view?.setPlaybackButton(playbackState)

        hideControlsSubscription?.unsubscribe()
        // Controls hide 1 second after a button press, sooner than the 2 seconds used after a tap.
        hideControlsSubscription = Completable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action0 {
                    override fun call() {
                        controlsVisible = false
                        view?.setControlsVisible(controlsVisible)
                    }
                })

    }

    /**
     * When player area tapped by user
     */
    fun onPlayerTapped() {
        if (playbackState != PlaybackState.LOADING) {
            // Tapping visible controls hides them immediately; tapping hidden controls shows them
            // and starts the 2-second hide.
            controlsVisible = !controlsVisible
            scheduleControlsHide()
        }
    }

    /**
     * When screen onPause called
     */
    fun onPause() {
        // Only a playing video is paused; states LOADING, REWIND and PLAY are left as they are.
        if (playbackState == PlaybackState.PAUSE) {
            playbackState = PlaybackState.PLAY
            view?.setVideoPaused(true)
            view?.setPlaybackButton(playbackState)
        }
    }

    /**
     * When video playback ended
     */
    fun onPlaybackEnded() {
        continueEnabled = true
        // REWIND makes the next button press restart the video from the start.
        playbackState = PlaybackState.REWIND
        view?.setPlaybackButton(playbackState)
        view?.setContinueEnabled(true)
        controlsVisible = true
        scheduleControlsHide()
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.OB_VID_PLAY_VID_ENDED).build())
    }

    /**
     * When video player ready to start playback
     */
    fun onPlayerReady() {
        // Without this guard, the ready event after a restart seek would reset the state to PLAY
        // while the video plays, showing the wrong icon.
        if (firstPlay) {
            firstPlay = false
            playbackState = PlaybackState.PLAY
            view?.setPlaybackButton(playbackState)
            controlsVisible = true
            view?.setControlsVisible(controlsVisible)
        }
    }
}
