/*
 * Shows a feed item that plays a video inline. Its JSON content is parsed with the shared Gson
 * into a title, text, video URL and optional action. Binding fills the text views, creates a fresh
 * ExoPlayer, prepares the video and restores the play/pause icon; setupPlayer must run before
 * prepareVideo, which attaches and prepares the player it built. The ViewHolder keeps a
 * VideoPlayingState that player callbacks, scroll events and taps move between LOADING, PAUSED,
 * PLAYING and ENDED. unbind releases the player but keeps the position and state for the next bind
 * of the same URL. Rx timers hide the controls and the progress bar after two seconds, and a
 * one-second poll updates the seek bar and the elapsed-time text.
 */
package com.solletor.model.feed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.net.Uri
import android.support.annotation.Keep
import android.support.constraint.ConstraintLayout
import android.support.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.adapter.FeedAdapter
import com.solletor.fragment.onboarding.explainerVideo.ExplainerVideoDataSourceFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.annotations.SerializedName
import com.telreto.common.widget.PepperTextView
import java.util.concurrent.TimeUnit
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import rx.Completable
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.source.ExtractorMediaSource
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import rx.functions.Action0
import unnamed.setVisible
import unnamed.context
class VideoFeedItem(dto: FeedItemDto, topAttachmentData: TopAttachmentData?) : FeedItem(dto, topAttachmentData) {

    /**
     * Parsed once when the item is constructed, not on every bind.
     */
    private val content: Content = FeedItem.getGson().fromJson<Content>(dto.content, Content::class.java)

    override fun bindViewHolderInternal(viewHolder: FeedAdapter.FeedViewHolder) {
        val holder = castViewHolder(viewHolder, ViewHolder::class.java)

        holder.applyText(content.title, holder.titleView)
        holder.applyText(content.text, holder.subtitleView)

        holder.setupPlayer()
        holder.prepareVideo(content.videoUrl)
        // setupButtons reads videoState after prepareVideo has either reset it for a new URL or
        // kept it for the same one, so the icon matches the restored state.
        holder.setupButtons()

        holder.applyAction(content.actionDto)
    }

    @Keep
    class Content(
            val title: FeedText?,
            val text: FeedText?,
            val videoUrl: String,
            @SerializedName("action")
            val actionDto: FeedActionDto?
    ) : FeedItem.Content

    /**
     * The view fields are filled by the generated binding when ButterKnife.bind runs in init.
     */
    class ViewHolder(itemView: View) : FeedAdapter.FeedViewHolder(itemView) {

        @JvmField var wrapper: ConstraintLayout? = null
        @JvmField var titleView: PepperTextView? = null
        @JvmField var subtitleView: PepperTextView? = null
        @JvmField var playerView: PlayerView? = null
        @JvmField var playerViewFrame: View? = null
        @JvmField var blackOverlay: View? = null
        @JvmField var playPauseButton: ImageButton? = null
        @JvmField var bottomProgressWrapper: ConstraintLayout? = null
        @JvmField var videoProgressText: PepperTextView? = null
        @JvmField var videoDurationText: PepperTextView? = null
        @JvmField var videoSeekBar: SeekBar? = null
        @JvmField var soundIcon: ImageView? = null

        /**
         * Created anew in each setupPlayer call and released in unbind.
         */
        private var player: SimpleExoPlayer? = null

        /**
         * Playback position in milliseconds saved by unbind; 0 means start from the beginning.
         */
        private var videoProgress: Long = 0
        private var boundVideoUrl: String? = null

        private var videoDurationInMillis: Long? = null
        /**
         * Ensures the duration is read only on the first READY state of each video; prepareVideo
         * clears it when the URL changes.
         */
        private var durationSet = false

        /**
         * Mirrors the visibility of bottomProgressWrapper; onClickVideo uses it to decide whether
         * to show or hide the bar.
         */
        private var progressOverlayShown = false
        private var videoBottomProgressSubscription: Subscription? = null
        private var videoDurationSubscription: Subscription? = null

        private var videoIconSubscription: Subscription? = null
        private var videoState = VideoPlayingState.LOADING

        /**
         * prepareVideo mutes on every bind through initSound, so sound never carries over between
         * binds.
         */
        private var isMuted = true

        init {
            ButterKnife.bind(this, itemView)
        }

        @SuppressLint("ClickableViewAccessibility")
        fun setupPlayer() {
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            player = ExoPlayerFactory.newSimpleInstance(context(), trackSelector)
            player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // READY also fires while playback is held, for example after a resume
                            // seek, so the state only becomes PLAYING when playback has been
                            // requested.
                            if (player?.playWhenReady == true) {
                                videoState = VideoPlayingState.PLAYING
                                updateIcons()
                                displayControls()
                            }
                            if (!durationSet) {
                                // The seek bar counts milliseconds: a duration of 95000 sets max
                                // to 95000 and the text to "01:35".
                                videoDurationInMillis = player?.duration

                                videoDurationInMillis?.let {
                                    videoSeekBar?.max = it.toInt()
                                    videoDurationText?.text = getVideoReadableTime(it)
                                    durationSet = true
                                }
                            }
                        }
                        Player.STATE_ENDED -> {
                            videoState = VideoPlayingState.ENDED
                            updateIcons()
                            displayControls()
                        }
                    }
                }
            })

            videoSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                // Stops the animation, the position poll and the hide timer, then pauses, so the
                // poll cannot move the thumb while the user drags it; videoState stays as it was.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    videoSeekBar?.clearAnimation()
                    videoDurationSubscription?.unsubscribe()
                    videoBottomProgressSubscription?.unsubscribe()
                    player?.playWhenReady = false
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Because max is the duration in milliseconds, the thumb's progress is already
                    // a position to seek to.
                    val progressInMsToSeek = videoSeekBar?.progress?.toLong()
                    progressInMsToSeek?.let {
                        player?.seekTo(it)
                        // Restarts the once-a-second poll and shows the bottom bar for two seconds
                        // before playback resumes.
                        toggleBottomVideoProgressView(true)
                        player?.playWhenReady = true
                    }
                }
            })
        }

        fun prepareVideo(videoUrl: String) {
            // Playback is held back; only onScrollStateIdle or a tap starts it.
            player?.playWhenReady = false
            playerView?.player = player
            val videoUri = Uri.parse(videoUrl)

            val dataSourceFactory = ExplainerVideoDataSourceFactory(
                    context(),
                    100 * 1024 * 1024L, // 100 mb
                    5 * 1024 * 1024L) // 5 mb
            val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)

            initSound()

            // A different video starts fresh rather than taking over the previous one's position,
            // state and duration.
            if (videoUrl != boundVideoUrl) {
                boundVideoUrl = videoUrl
                videoProgress = 0
                videoState = VideoPlayingState.LOADING
                durationSet = false
            }

            // Resume from the position saved in unbind() instead of starting over
            val shouldSeek = videoProgress != 0L

            if (shouldSeek) {
                player?.seekTo(videoProgress)
            }

            // The second argument is resetPosition, true only when there is nothing to resume; the
            // state is never reset.
            player?.prepare(mediaSource.createMediaSource(videoUri), !shouldSeek, false)
        }

        fun setupButtons() {
            // The cases mirror updateIcons, but this method also shows or hides the button and
            // overlay without any timer.
            when (videoState) {
                VideoFeedItem.VideoPlayingState.LOADING, VideoFeedItem.VideoPlayingState.PAUSED -> {
                    playPauseButton?.setImageResource(R.drawable.icon_play_video)
                    toggleStateButtonVisibility(true)
                }
                VideoFeedItem.VideoPlayingState.ENDED -> {
                    playPauseButton?.setImageResource(R.drawable.icon_rewind_video)
                    toggleStateButtonVisibility(true)
                }
                VideoFeedItem.VideoPlayingState.PLAYING -> {
                    toggleStateButtonVisibility(false)
                    playPauseButton?.setImageResource(R.drawable.icon_pause_video)
                }
            }
        }

        /**
         * Starts playback when scrolling settles, including from LOADING; a finished video waits
         * for the rewind tap instead.
         */
        override fun onScrollStateIdle() {
            super.onScrollStateIdle()

            if (videoState != VideoFeedItem.VideoPlayingState.PLAYING
                    && videoState != VideoFeedItem.VideoPlayingState.ENDED) {
                playVideo()
            }
        }

        override fun onViewHolderOutOfScreen() {
            super.onViewHolderOutOfScreen()

            // Both LOADING and PLAYING items are paused when scrolled off screen.
            if (videoState != VideoFeedItem.VideoPlayingState.PAUSED
                    && videoState != VideoFeedItem.VideoPlayingState.ENDED) {

                pauseVideo()
            }
        }

        /**
         * Releases the player created in setupPlayer(). A later bind creates a new one, so
         * videoState, videoProgress and durationSet carry over to it when it shows the same video.
         */
        override fun unbind() {
            super.unbind()
            player?.let {
                // The position is read before release, because the player cannot be queried
                // afterwards.
                videoProgress = it.currentPosition
                it.stop()
                it.release()
            }
            videoIconSubscription?.unsubscribe()
            videoBottomProgressSubscription?.unsubscribe()
            videoDurationSubscription?.unsubscribe()
        }

        fun playVideo() {
            // The state is set first, because updateIcons and displayControls both read it.
            videoState = VideoFeedItem.VideoPlayingState.PLAYING
            player?.playWhenReady = true
            updateIcons()
            displayControls()
        }

        fun pauseVideo() {
            videoState = VideoFeedItem.VideoPlayingState.PAUSED
            player?.playWhenReady = false
            // Stops the position poll; displayControls leaves the button visible because no hide
            // timer is started outside PLAYING.
            videoDurationSubscription?.unsubscribe()
            updateIcons()
            displayControls()
        }

        private fun initSound() {
            player?.volume = 0f
            isMuted = true
            setSoundIcon()
        }

        private fun updateIcons() {
            playPauseButton?.setImageResource(
                    when (videoState) {
                        VideoFeedItem.VideoPlayingState.LOADING, VideoFeedItem.VideoPlayingState.PAUSED -> R.drawable.icon_play_video
                        VideoFeedItem.VideoPlayingState.PLAYING -> R.drawable.icon_pause_video
                        VideoFeedItem.VideoPlayingState.ENDED -> R.drawable.icon_rewind_video
                    }
            )
        }

        private fun setSoundIcon() {
            if (isMuted) {
                soundIcon?.setImageResource(R.drawable.ic_video_sound_off)
            } else {
                soundIcon?.setImageResource(R.drawable.ic_video_sound_on)
            }
        }

        private fun displayControls() {
            // In LOADING the control visibility is left unchanged.
            if (videoState != VideoFeedItem.VideoPlayingState.LOADING) {
                // Cancels any earlier hide timer so it cannot hide controls that were just shown
                // again.
                videoIconSubscription?.unsubscribe()
                toggleStateButtonVisibility(true)
                // While playing, the controls hide again after two seconds
                if (videoState == VideoFeedItem.VideoPlayingState.PLAYING) {
                    videoIconSubscription = Completable.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object: Action0 {
                                override fun call() {
                                    TransitionManager.beginDelayedTransition(wrapper!!)
                                    toggleStateButtonVisibility(false)
                                }
                            })
                }
            }
        }

        /**
         * Updates the elapsed-time text and animates the seek bar to the same millisecond
         * position.
         */
        private fun setVideoProgress(progress: Long) {
            val videoProgress = getVideoReadableTime(progress)
            videoProgressText?.text = videoProgress
            animateProgress(progress.toFloat())
        }

        /**
         * Minutes are not wrapped at the hour: 95000 ms gives 1 minute and 95 − 60 = 35 seconds,
         * so "01:35", while 3700000 ms gives "61:40".
         */
        private fun getVideoReadableTime(videoDurationInMillis: Long): CharSequence {
            return String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(videoDurationInMillis),
                    TimeUnit.MILLISECONDS.toSeconds(videoDurationInMillis) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(videoDurationInMillis)
                    )
            )
        }

        private fun toggleStateButtonVisibility(visible: Boolean) {
            blackOverlay?.let { setVisible(it, visible) }
            playPauseButton?.let { setVisible(it, visible) }
        }

        private fun toggleBottomViewVisibility(visible: Boolean) {
            progressOverlayShown = visible
            bottomProgressWrapper?.let { setVisible(it, visible) }
        }

        private fun toggleBottomVideoProgressView(shouldEnable: Boolean) {
            // A pending hide timer is always cancelled, so each call starts a full two-second
            // display.
            videoBottomProgressSubscription?.unsubscribe()
            if (shouldEnable) {
                // Poll the playback position once a second unless already polling
                if ((videoDurationSubscription == null) || (videoDurationSubscription != null && videoDurationSubscription!!.isUnsubscribed())) {
                    videoDurationSubscription = Observable
                            .interval(0, 1, TimeUnit.SECONDS)
                            .map { player?.currentPosition }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { nextProgress ->
                                nextProgress?.let {
                                    setVideoProgress(nextProgress)
                                }
                            }
                }

                videoBottomProgressSubscription = Completable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: Action0 {
                            override fun call() {
                                toggleBottomViewVisibility(false)
                            }
                        })
                toggleBottomViewVisibility(true)

            } else {
                // Only the bar is hidden; a running position poll continues until a pause, a
                // seek-bar touch or unbind stops it.
                toggleBottomViewVisibility(false)
            }
        }

        private fun animateProgress(progressPercent: Float) {
            videoSeekBar?.clearAnimation()
            // The value is a position in milliseconds, matching the seek bar's max; it is animated
            // over 200 ms from the current progress.
            ObjectAnimator.ofInt(videoSeekBar, "progress", progressPercent.toInt())
                    .setDuration(200)
                    .apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
        }

        fun onClickPlayPauseButton() {
            // Taps are ignored while LOADING.
            when (videoState) {
                VideoFeedItem.VideoPlayingState.PAUSED -> playVideo()
                VideoFeedItem.VideoPlayingState.PLAYING -> pauseVideo()
                VideoFeedItem.VideoPlayingState.ENDED -> {
                    // A finished video restarts from the beginning.
                    player?.seekTo(0)
                    playVideo()
                }
                else -> {}
            }
        }

        fun onClickSound() {
            if (isMuted) {
                // Toggles between full volume and silence; isMuted is flipped afterwards so
                // setSoundIcon shows the new state.
                player?.volume = 1f
            } else {
                player?.volume = 0f
            }
            isMuted = !isMuted
            setSoundIcon()
        }

        fun onClickVideo() {
            // With the bar hidden, a tap shows the controls and the bar for two seconds; with it
            // shown, the tap only hides the bar.
            if (!progressOverlayShown) {
                displayControls()
            }
            toggleBottomVideoProgressView(!progressOverlayShown)
        }
    }

    /**
     * LOADING lasts until playback is first requested or READY is reached while playing; ENDED
     * comes only from the player's STATE_ENDED.
     */
    enum class VideoPlayingState {
        LOADING, PAUSED, PLAYING, ENDED
    }

}
