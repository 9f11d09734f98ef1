/*
 * Butter Knife binding for TutorialView. The constructor finds twelve views by id in source and
 * assigns them to the target's fields, throwing if a view is missing or has the wrong type. It
 * also registers a debounced click listener on the next-button view that calls onClickNextButton,
 * through InstrumentationCallbacks.setOnClickListenerCalled; unbind passes null to that same call
 * for the same view. unbind works once, and a second call throws IllegalStateException.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class TutorialView_ViewBinding implements Unbinder {
    private TutorialView target;

    /**
     * Kept apart from target.nextButton because unbind sets the target's fields to null before it
     * reaches the listener call on this view.
     */
    private View nextButtonView;

    public TutorialView_ViewBinding(final TutorialView target, View source) {
        this.target = target;

        target.tutorialRoot = Utils.findRequiredViewAsType(source, R.id.tutorial_root, "field 'tutorialRoot'", RelativeLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_title_text_view, "field 'titleTextView'", PepperTextView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tutorial_content_text_view, "field 'contentTextView'", PepperTextView.class);
        // Found untyped first, then cast with castView, because this one view backs both the
        // nextButton field and the click handler; the description string names both so that a
        // lookup failure reports them.
        View nextButtonView = Utils.findRequiredView(source, R.id.tutorial_next_button, "field 'nextButton' and method 'onClickNextButton'");
        target.nextButton = Utils.castView(nextButtonView, R.id.tutorial_next_button, "field 'nextButton'", PepperButton.class);
        this.nextButtonView = nextButtonView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself by posting
        // to the main thread, so rapid taps reach doClick once.
        InstrumentationCallbacks.setOnClickListenerCalled(nextButtonView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickNextButton();
                throw null;
            }
        });
        target.rippleWrapper = Utils.findRequiredView(source, R.id.tutorial_ripple_wrapper, "field 'rippleWrapper'");
        target.innerRippleView = Utils.findRequiredViewAsType(source, R.id.tutorial_inner_ripple_view, "field 'innerRippleView'", ImageView.class);
        target.centerRippleView = Utils.findRequiredViewAsType(source, R.id.tutorial_center_ripple_view, "field 'centerRippleView'", ImageView.class);
        target.outerRippleView = Utils.findRequiredViewAsType(source, R.id.tutorial_outer_ripple_view, "field 'outerRippleView'", ImageView.class);
        target.mockToolbar = Utils.findRequiredViewAsType(source, R.id.tutorial_mock_toolbar, "field 'mockToolbar'", PepperToolbar.class);
        target.mockHoleView = Utils.findRequiredView(source, R.id.tutorial_mock_highlight_view, "field 'mockHoleView'");
        target.mockInviteFriends = Utils.findRequiredView(source, R.id.tutorial_mock_invite_friend, "field 'mockInviteFriends'");
        target.mockInviteFriendsWrapper = Utils.findRequiredView(source, R.id.tutorial_mock_invite_friend_wrapper, "field 'mockInviteFriendsWrapper'");
    }

    @Override
    public void unbind() {
        TutorialView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above catch any later call to unbind.
        this.target = null;

        target.tutorialRoot = null;
        target.titleTextView = null;
        target.contentTextView = null;
        target.nextButton = null;
        target.rippleWrapper = null;
        target.innerRippleView = null;
        target.centerRippleView = null;
        target.outerRippleView = null;
        target.mockToolbar = null;
        target.mockHoleView = null;
        target.mockInviteFriends = null;
        target.mockInviteFriendsWrapper = null;

        // Uses the saved view, since target.nextButton is already null by this point.
        InstrumentationCallbacks.setOnClickListenerCalled(nextButtonView, null);
        nextButtonView = null;
    }
}
