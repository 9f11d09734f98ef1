/*
 * Gives child fragments a progress view, a fill button and two other views, all supplied by their
 * parent fragment through the ScreenViews interface. Each accessor looks the parent up again on
 * every call and delegates to the matching ScreenViews getter.
 */
package com.solletor.fragment;

import android.support.v4.app.Fragment;

import com.solletor.core.ScreenViews;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;

import timber.log.Timber;

import unnamed.FragmentRouter;
import unnamed.ScreenNavigator;

public abstract class BaseChildFragment extends TransitionFragment {

    // The shared views live in the parent fragment, which must implement ScreenViews.
    private ScreenViews requireParentScreen() {
        // The parent is resolved on each call rather than cached, so the result follows the
        // fragment's current parent; a detached fragment gets a RuntimeException.
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            throw new RuntimeException(String.format(
                    "Fragment %s does not have a parent fragment",
                    getClass().getSimpleName()));
        }

        if (!(parentFragment instanceof ScreenViews)) {
            throw new RuntimeException(String.format(
                    "%s fragment does not implement ParentFragment interface",
                    parentFragment.getClass().getSimpleName()));
        }

        return (ScreenViews) parentFragment;
    }

    protected PepperProgressView getProgressView() {
        return requireParentScreen().getProgressView();
    }

    protected FragmentRouter getToolbar() {
        return requireParentScreen().getSummaryView();
    }

    protected ScreenNavigator getRouter() {
        return requireParentScreen().getDetailView();
    }

    /**
     * The default only writes a debug log; subclasses that react to the action button override it.
     */
    public void onClickActionButton() {
        Timber.d("Fragment %s does not override onClickActionButton", this.getClass().getSimpleName());
    }

    protected AnimatingFillButton getActionButton() {
        return requireParentScreen().getFillButton();
    }
}
