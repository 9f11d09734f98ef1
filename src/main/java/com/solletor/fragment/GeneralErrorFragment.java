/*
 * Shows an error screen described by GeneralErrorArguments, with the icon, title and button text
 * taken from its error value. The continue button either goes back for TRY_AGAIN or dials the
 * service center and sets pendingBackStackRemoval, which the next onResume consumes to optionally
 * remove GeneralErrorScreen from the navigator. Back presses reset the retry counter and replace
 * the screen with the arguments' goBackTo target when one is set. canGoBack always returns false.
 */
package com.solletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.arguments.GeneralErrorArguments;
import com.solletor.screen.GeneralErrorScreen;
import com.solletor.util.PhoneNumberUtils;
import com.telreto.common.util.RetryCounter;
import com.telreto.common.widget.PepperTextView;

import javax.inject.Inject;

import unnamed.BackPressHandler;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;
import unnamed.Screen;

public class GeneralErrorFragment extends BaseScreenFragment
    implements BackPressHandler {

    @Inject
    ScreenNavigator navigator;
    @Inject
    RetryCounter retryCounter;

    ImageView iconErrorImageView;
    PepperTextView titleTextView;
    PepperTextView buttonTextView;

    private GeneralErrorArguments arguments;
    /**
     * Set only by onContinueAction and reset on the first onResume after that, so the back-stack
     * removal runs once per dial.
     */
    private boolean pendingBackStackRemoval = false;

    private void removeFromBackStackIfNeeded() {
        // The arguments decide whether this screen may stay on the stack after the user returns
        // from dialing.
        if (arguments.isRemoveFromBackStack()) {
            navigator.remove(GeneralErrorScreen.class);
        }
    }

    private void onContinueAction() {
        pendingBackStackRemoval = true;
        // Cleared before dialing, so the counter is no longer marked failed when the user comes
        // back.
        retryCounter.setFailed(false);
        PhoneNumberUtils.dialServiceCenter(requireContext());
    }

    private void populateError() {
        iconErrorImageView.setImageResource(arguments.getError().getImageResId());
        titleTextView.setText(arguments.getError().getTitleTextResId());
        buttonTextView.setText(arguments.getError().getButtonTextResId());
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_general_error, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Must run before populateError, which reads the error from these arguments.
        arguments = argumentsAs(GeneralErrorArguments.class);

        populateError();

        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Reset even when no goBackTo target exists and the press is reported as not handled.
        retryCounter.setFailed(false);
        Class<? extends Screen> goBackTo  = arguments.getGoBackTo();

        if (goBackTo != null) {
            // Returning true reports the back press as handled here.
            navigateTo(goBackTo);
            return true;
        }

        return false;
    }

    public void onClickCloseButton() {
        getActivity().onBackPressed();
    }

    public void onClickContinueButton() {
        switch (arguments.getError()) {
            case TRY_AGAIN:
                getActivity().onBackPressed();
                break;
            // Every error value other than TRY_AGAIN takes the dial path.
            default:
                onContinueAction();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingBackStackRemoval) {
            pendingBackStackRemoval = false;
            removeFromBackStackIfNeeded();
        }
    }

    private void navigateTo(Class<? extends Screen> clazz) {
        retryCounter.setFailed(false);
        // Replaces the current screen with a new screen of the given class rather than pushing it
        // on top.
        navigator.replaceScreen(clazz);
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
