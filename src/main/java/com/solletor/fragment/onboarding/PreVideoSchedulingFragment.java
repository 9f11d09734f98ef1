/*
 * Shows a get-ready screen that holds three views fully visible, fades them out together after a
 * delay, and then opens the video chat if this fragment is still on top. The back press is
 * consumed and opens an abort dialog; confirming it clears the onboarding data and pushes the
 * intro screen, and cancelling only closes the dialog. The abortDialog field is shared by
 * onBackPressed, createView and the two dialog callbacks. createView binds the views before
 * onViewCreated starts the animation that uses them.
 */
package com.solletor.fragment.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.OnboardingEvent;
import com.solletor.analytics.OnboardingEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.dialogs.AbortOnboardingDialog;
import com.solletor.dialogs.PepperDialog;
import com.solletor.model.OnboardingData;
import com.solletor.screen.VideoChatScreen;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.SimpleAnimatorListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.BackPressHandler;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;
import bolts.Task;
public class PreVideoSchedulingFragment extends BaseScreenFragment
        implements BackPressHandler, PepperDialog.Callback2 {

    @Inject
    ScreenNavigator router;

    @Inject
    OnboardingData onboardingData;

    @Inject
    AnalyticsManager analytics;

    @Inject
    PreferencesStore preferences;

    /**
     * Bound to the wrapper view by the view binding and cleared again on unbind.
     */
    View revealOriginView;

    /**
     * Filled by the view binding with the icon, title and subtitle views, in that order; each gets
     * its own fade animator.
     */
    List<View> viewsToAnimate;

    /**
     * Non-null only while the abort dialog is showing or has been found again by tag in
     * createView; the dialog callbacks dereference it.
     */
    private AbortOnboardingDialog abortDialog;

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        // Calls the visit overload chosen for this fragment's static type, so the component can
        // fill the @Inject fields above.
        visitor.visit(this);
    }

    @Override
    public boolean canGoBack() {
        // Going back is never allowed from this screen; leaving goes through the abort dialog
        // instead.
        return false;
    }

    @Override public void onPositiveClicked(int requestCode) {
        // Onboarding data is cleared before navigating, so the intro screen starts without the
        // answers gathered so far.
        onboardingData.clear();
        abortDialog.dismiss();
        abortDialog = null;
        router.pushScreen(preferences.getIntroScreen());
    }

    @Override public void onNegativeClicked(int requestCode) {
        abortDialog.dismiss();
        abortDialog = null;
    }

    @Override public boolean onBackPressed() {
        // Each back press builds a new dialog and returns true, so the default back handling never
        // runs from this screen.
        abortDialog = new AbortOnboardingDialog();
        // Making this fragment the target links the dialog to the Callback2 methods above; they
        // ignore the request code, so 0 is arbitrary.
        abortDialog.setTargetFragment(this, 0);
        // This tag must match the one looked up in createView, or a dialog that survives
        // recreation would leave abortDialog null and the callbacks would fail on dismiss().
        abortDialog.show(getFragmentManager(),
                "pre_video_scheduling_abort_dialog");
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset every view to full opacity first, so a recreated view starts visible even if an
        // earlier fade had run.
        ButterKnife.apply(viewsToAnimate, View.ALPHA, 1.f);

        List<Animator> animatorList = new ArrayList<>();
        for (View viewToAnimate : viewsToAnimate) {
            animatorList.add(ObjectAnimator.ofFloat(viewToAnimate, View.ALPHA, 0.f));
        }

        AnimatorSet set = new AnimatorSet();
        // The views stay visible for 3000 ms. With no duration set, each ObjectAnimator uses its
        // default of 300 ms, so navigation starts about 3.3 s after the view is created.
        set.setStartDelay(3000);
        set.addListener(new SimpleAnimatorListener() {
            @Override public void onAnimationEnd(Animator animation) {
                // Navigation waits for the fade to end, so the screen has gone blank before the
                // video chat is pushed.
                navigateToVideoChat();
            }
        });
        set.playTogether(animatorList);
        set.start();

        // The get-ready analytics event is sent once per view creation, not when the animation
        // ends.
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.OB_GET_READY_VIDEO));
    }

    private void navigateToVideoChat() {
        // The task yields the current top fragment. The continuation runs on the UI thread
        // executor because pushing a screen touches the fragment stack, and it returns null
        // because nothing reads its result.
        router.getFragmentTask()
              .continueWith(switchScreen -> {
                  // Only open the video chat when this fragment is still the top one
                  if (switchScreen.getResult() instanceof PreVideoSchedulingFragment) {
                        router.pushScreen(new VideoChatScreen());
                  } else {
                      Timber.e("already created fragments on top of current fragment, no need to add new ones",
                               switchScreen.getResult().getClass().getSimpleName());
                  }
                  return null;
              }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pre_video_scheduling, container, false);
        // The unbinder is kept in the inherited field so the base class can clear these bindings
        // later.
        unbinder = ButterKnife.bind(this, rootView);

        // Re-attaches to an abort dialog that was showing before recreation, so the callbacks can
        // dismiss it; the result is null when none is showing.
        abortDialog = (AbortOnboardingDialog) getFragmentManager()
                .findFragmentByTag("pre_video_scheduling_abort_dialog");
        return rootView;
    }
}
