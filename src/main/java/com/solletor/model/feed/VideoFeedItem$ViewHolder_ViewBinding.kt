/*
 * Binds a VideoFeedItem.ViewHolder to its layout. The constructor lets the parent binding run
 * first. It then looks up each child view by id, stores it in the holder's fields, and attaches
 * debounced click listeners through InstrumentationCallbacks. These forward taps on the player
 * frame, play/pause button and sound wrapper to the holder's handlers. The three clickable views
 * are also kept in private fields so unbind can detach their listeners. unbind nulls all twelve
 * holder fields it filled, removes the listeners, and finally calls the parent's unbind.
 */
package com.solletor.model.feed

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.solletor.adapter.`FeedAdapter$FeedViewHolder_ViewBinding`
import com.google.android.exoplayer2.ui.PlayerView
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

/**
 * The superclass constructor runs before the init block, with the same target and view.
 */
class `VideoFeedItem$ViewHolder_ViewBinding`(target: VideoFeedItem.ViewHolder, view: View)
    : `FeedAdapter$FeedViewHolder_ViewBinding`(target, view) {

    /**
     * unbind sets this to null, so a second unbind throws instead of clearing the fields twice.
     */
    private var target: VideoFeedItem.ViewHolder? = null

    /**
     * Kept separately from the holder's fields so unbind can still reach these views after
     * clearing the target.
     */
    private var playerFrameView: View? = null
    private var playPauseView: View? = null
    private var soundWrapperView: View? = null

    init {
        this.target = target

        // A missing id or wrong view type fails here with an error that quotes the given
        // description.
        target.wrapper = Utils.findRequiredViewAsType<ConstraintLayout>(view,
                R.id.video_feed_item_wrapper, "field 'wrapper'", ConstraintLayout::class.java)
        target.titleView = Utils.findRequiredViewAsType<PepperTextView>(view,
                R.id.feed_item_video_header_title, "field 'titleView'", PepperTextView::class.java)
        target.subtitleView = Utils.findRequiredViewAsType<PepperTextView>(view,
                R.id.feed_item_video_header_subtitle, "field 'subtitleView'", PepperTextView::class.java)
        target.playerView = Utils.findRequiredViewAsType<PlayerView>(view,
                R.id.feed_item_video_player, "field 'playerView'", PlayerView::class.java)
        target.playerViewFrame = Utils.findRequiredView(view, R.id.video_player_frame, "method 'onClickVideo'")
        playerFrameView = target.playerViewFrame
        // The Butterknife debouncing listener drops further clicks until the current one has been
        // handled.
        InstrumentationCallbacks.setOnClickListenerCalled(playerFrameView, object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onClickVideo()
            }
        })
        // Plain findViewById makes this view optional: a layout without it leaves the field null,
        // and the holder only uses it through null-safe calls.
        target.blackOverlay = view.findViewById(R.id.feed_item_video_dark_overlay)

        // Looked up once and cast separately, so the same view is both the holder's field and the
        // click target.
        val views = Utils.findRequiredView(view, R.id.feed_item_video_play_pause_button, "method 'onClickPlayPauseButton'")
        target.playPauseButton = Utils.castView<ImageButton>(views, R.id.feed_item_video_play_pause_button, "field 'playPauseButton'", ImageButton::class.java)

        playPauseView = views
        InstrumentationCallbacks.setOnClickListenerCalled(playPauseView, object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onClickPlayPauseButton()
            }
        })

        target.bottomProgressWrapper = Utils.findRequiredViewAsType<ConstraintLayout>(view,
                R.id.bottom_progress_wrapper, "field 'bottomProgressWrapper'", ConstraintLayout::class.java)
        target.videoProgressText = Utils.findRequiredViewAsType<PepperTextView>(view,
                R.id.video_progress_text, "field 'videoProgressText'", PepperTextView::class.java)
        target.videoDurationText = Utils.findRequiredViewAsType<PepperTextView>(view,
                R.id.video_duration_text, "field 'videoDurationText'", PepperTextView::class.java)
        target.videoSeekBar = Utils.findRequiredViewAsType<SeekBar>(view,
                R.id.video_seekbar, "field 'videoSeekBar'", SeekBar::class.java)
        target.soundIcon = Utils.findRequiredViewAsType<ImageView>(view,
                R.id.video_sound_icon, "field 'soundIcon'", ImageView::class.java)

        // Only the listener is bound here; the holder has no field for the sound wrapper.
        soundWrapperView = Utils.findRequiredView(view, R.id.video_sound_wrapper, "method 'onClickSound'")
        InstrumentationCallbacks.setOnClickListenerCalled(soundWrapperView, object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onClickSound()
            }
        })
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.wrapper = null
        target.titleView = null
        target.subtitleView = null
        target.playerView = null
        target.playerViewFrame = null
        target.blackOverlay = null
        target.playPauseButton = null
        target.bottomProgressWrapper = null
        target.videoProgressText = null
        target.videoDurationText = null
        target.videoSeekBar = null
        target.soundIcon = null

        // Passing null removes the click listener that was set in the init block.
        InstrumentationCallbacks.setOnClickListenerCalled(playerFrameView, null)
        playerFrameView = null
        InstrumentationCallbacks.setOnClickListenerCalled(playPauseView, null)
        playPauseView = null
        InstrumentationCallbacks.setOnClickListenerCalled(soundWrapperView, null)
        soundWrapperView = null

        // The parent unbind runs last, after this class has cleared everything it bound.
        super.unbind()
    }
}
