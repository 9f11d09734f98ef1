/*
 * Binds the explainer video screen to an ExplainerVideoFragment. The constructor finds the player
 * view, the play/pause button, the optional dark overlay, the continue button and the wrapper in
 * the root view, stores them on the fragment, and wires the two buttons to onClickPlaybackButton
 * and onClickContinue. playPauseView and continueView keep the clickable views so unbind can
 * remove their listeners after clearing the fragment's fields. unbind works once, and a second
 * call throws.
 */
package com.solletor.fragment.onboarding.explainerVideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ExplainerVideoFragment_ViewBinding implements Unbinder {
    private ExplainerVideoFragment target;
    private View playPauseView;
    private View continueView;

    public ExplainerVideoFragment_ViewBinding(final ExplainerVideoFragment explainerVideoFragment, View view) {
        this.target = explainerVideoFragment;
        explainerVideoFragment.playerView = Utils.findRequiredViewAsType(view, R.id.explainer_video_player, "field 'playerView'", PlayerView.class);
        View button = Utils.findRequiredView(view, R.id.explainer_video_play_pause_button, "method 'onClickPlaybackButton'");
        // The same view is stored twice: on the fragment cast to ImageView, and here as a plain
        // View for unbind. castView fails if the layout puts a non-ImageView at that id.
        explainerVideoFragment.playPauseButton = Utils.castView(button, R.id.explainer_video_play_pause_button, "field 'playPauseButton'", ImageView.class);
        this.playPauseView = button;
        InstrumentationCallbacks.setOnClickListenerCalled(button, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                explainerVideoFragment.onClickPlaybackButton();
            }
        });
        // Unlike the other lookups, plain findViewById returns null when the layout lacks this id,
        // so darkOverlay may be null and fragment code has to allow for that.
        explainerVideoFragment.darkOverlay = view.findViewById(R.id.explainer_video_dark_overlay);
        button = Utils.findRequiredView(view, R.id.explainer_video_continue_btn, "method 'onClickContinue'");
        explainerVideoFragment.continueButton = button;
        this.continueView = button;
        InstrumentationCallbacks.setOnClickListenerCalled(button, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                explainerVideoFragment.onClickContinue();
            }
        });
        // Fails when the wrapper is missing or is not a ViewGroup.
        explainerVideoFragment.wrapper = Utils.findRequiredViewAsType(view, R.id.explainer_video_wrapper, "field 'wrapper'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ExplainerVideoFragment explainerVideoFragment = this.target;
        if (explainerVideoFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        explainerVideoFragment.playerView = null;
        explainerVideoFragment.playPauseButton = null;
        explainerVideoFragment.darkOverlay = null;
        explainerVideoFragment.continueButton = null;
        explainerVideoFragment.wrapper = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.playPauseView, null);
        this.playPauseView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(this.continueView, null);
        this.continueView = null;
    }
}
