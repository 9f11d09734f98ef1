/*
 * Hosts the onboarding explainer video as a passive view: it binds the layout, builds the player,
 * and lets the presenter drive it through the ExplainerVideoView methods. Player ready and ended
 * events, taps on the player and button clicks are all forwarded to the presenter, which decides
 * what the screen shows. Back presses are consumed and become an abort dialog, whose button
 * results also go to the presenter. The player must exist before the presenter attaches, because
 * attaching immediately asks the view to load the video. Both are torn down when the view is
 * destroyed.
 */
package com.solletor.fragment.onboarding.explainerVideo

import android.net.Uri
import android.os.Bundle
import android.support.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.dialogs.AbortOnboardingDialog
import com.solletor.dialogs.PepperDialog
import com.google.android.exoplayer2.e
import com.google.android.exoplayer2.f0
import com.google.android.exoplayer2.g
import com.google.android.exoplayer2.j
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.y

import java.io.File

import javax.inject.Inject

import kotlin.jvm.JvmField

import com.google.android.exoplayer2.upstream.cache.SimpleCache
import unnamed.BackPressHandler
import com.google.android.exoplayer2.util.Util
import unnamed.ApplicationComponent
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import unnamed.setVisible
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor

/**
 * Implements PepperDialog.Callback2 so the abort dialog, with this fragment as its target, can
 * report its button clicks here.
 */
class ExplainerVideoFragment : BaseScreenFragment(), ExplainerVideoView,
    BackPressHandler, PepperDialog.Callback2 {

    @Inject
    lateinit var presenter: ExplainerVideoPresenter

    @BindView(R.id.player)
    @JvmField
    var playerView: PlayerView? = null

    @BindView(R.id.control_space)
    @JvmField
    var wrapper: ViewGroup? = null

    @BindView(R.id.playPauseButton)
    @JvmField
    var playPauseButton: ImageView? = null

    @BindView(R.id.darkenOverlay)
    @JvmField
    var darkOverlay: View? = null

    @BindView(R.id.continueButton)
    @JvmField
    var continueButton: View? = null

    /**
     * Null until initPlayer runs in createView; released in onDestroyView.
     */
    private var player: f0? = null
    /**
     * Held so the dialog callbacks can dismiss it.
     */
    private var abortDialog: AbortOnboardingDialog? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_explainer_video, container, false)
        unbinder = ButterKnife.bind(this, view)

        // Must run before presenter.attachView, which calls loadVideo; without a player, player?.
        // would silently skip loading.
        initPlayer()

        // retain dialog
        abortDialog = requireFragmentManager()
            .findFragmentByTag("explainer_video_abort_dialog") as? AbortOnboardingDialog

        presenter.attachView(this)

        return view
    }

    /**
     * Returning true marks the press as handled; the presenter pauses playback if needed and shows
     * the abort dialog.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun loadVideo(url: String) {
        val playerType = "exoplayer2example"
        val uri = Uri.parse(url)
        val bandwidthMeter = DefaultBandwidthMeter()
        // 100 * 1024 * 1024 = 104,857,600 bytes. The limit only takes effect if this is the first
        // call to create the shared cache.
        val maxCacheSize: Long = 100 * 1024 * 1024
        val maxCacheFileSize: Long = 5 * 1024 * 1024
        val mediaDataSourceFactory = DefaultDataSourceFactory(requireContext(),
            Util.getUserAgent(requireContext(), playerType), bandwidthMeter)
        DefaultExtractorsFactory()
        ExtractorMediaSource.Factory(mediaDataSourceFactory).a(uri)
        // Only this cached source reaches the player, so the video is downloaded once and replays
        // come from the media cache folder.
        val downLoadOnScreenDataSourceFactory = ExplainerVideoDataSourceFactory(
            requireContext(), maxCacheSize, maxCacheFileSize)
        val downloadSource = ExtractorMediaSource.Factory(downLoadOnScreenDataSourceFactory)
        player?.a(downloadSource.a(uri))
    }

    override fun restartVideo() {
        player?.a(0L)
        player?.a(true)
    }

    override fun setVideoPaused(value: Boolean) {
        player?.a(!value)
    }

    override fun setContinueEnabled(value: Boolean) {
        continueButton?.isEnabled = value
    }

    /**
     * LOADING and REWIND share the rewind icon; the presenter sets the button to PAUSE while
     * loading.
     */
    override fun setPlaybackButton(buttonType: PlaybackState) {
        playPauseButton?.setImageResource(when (buttonType) {
            PlaybackState.PLAY -> R.drawable.icon_play_video
            PlaybackState.PAUSE -> R.drawable.icon_pause_video
            PlaybackState.LOADING, PlaybackState.REWIND -> R.drawable.icon_rewind_video
        })
    }

    override fun setControlsVisible(value: Boolean) {
        // Animates the visibility changes of the button and overlay that follow within wrapper.
        TransitionManager.beginDelayedTransition(wrapper!!)

        playPauseButton?.setVisible(value)
        darkOverlay?.setVisible(value)
    }

    /**
     * Stops and releases the player before the presenter is detached, which also cancels its
     * pending hide timer.
     */
    override fun onDestroyView() {
        player?.stop()
        player?.release()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter pauses the video here only if it is currently playing.
        presenter.onPause()
        super.onPause()
    }

    override fun showAbortDialog() {
        abortDialog = AbortOnboardingDialog().also {
            // The target fragment routes the dialog's clicks to onPositiveClicked and
            // onNegativeClicked; the tag matches the lookup in createView.
            it.setTargetFragment(this, 0)
            it.show(fragmentManager, "explainer_video_abort_dialog")
        }
    }

    override fun onPositiveClicked(which: Int) {
        // The dialog is dismissed and cleared before the presenter navigates away.
        abortDialog?.dismiss()
        abortDialog = null

        presenter.onAbortConfirmed()
    }

    override fun onNegativeClicked(which: Int) {
        // Cancelling only closes the dialog; the video stays paused, as onBackPressed left it.
        abortDialog?.dismiss()
        abortDialog = null
    }

    @OnClick(R.id.continueButton)
    fun onClickContinue() {
        presenter.onContinueClicked()
    }

    @OnClick(R.id.playPauseButton)
    fun onClickPlaybackButton() {
        presenter.onPlaybackButtonClicked()
    }

    private fun initPlayer() {
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl = e()
        g(requireContext())
        player = j.a(requireContext(), trackSelector)
        player?.a(false)
        player?.b(object : y.a {
            // Other states are ignored. Ready can fire again after the restart seek, and the
            // presenter's firstPlay flag filters those repeats.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4: playback ended, 3: ready to play
                when (playbackState) {
                    4 -> presenter.onPlaybackEnded()
                    3 -> presenter.onPlayerReady()
                }
            }
        })
        playerView?.run {
            setPlayer(player)
            // Returning true consumes every touch, so PlayerView's own handling does not run, and
            // only ACTION_DOWN counts as one tap per gesture.
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        presenter.onPlayerTapped()
                    }
                    return true
                }
            })
        }
    }
}
