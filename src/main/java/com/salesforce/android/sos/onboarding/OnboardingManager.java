/*
 * Opens the onboarding dialog activity when the lifecycle enters ONBOARDING, and finishes it on
 * any later state change. ActivityEvent Create and Destroy events track which dialog instance is
 * live. The dialog reports the user's choice through onboardingAccepted or onboardingAborted. Only
 * when that tracked dialog is destroyed does the manager post OnboardingEvent.Complete or
 * Cancelled. All handlers rely on setup having registered with the EventBus; teardown unregisters
 * and drops the dialog reference.
 */
package com.salesforce.android.sos.onboarding;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.util.ActivityReference;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Shows the onboarding dialog while in the onboarding state and reports the user's decision.
 */
@Singleton
public class OnboardingManager implements Component, SosOnboardingDialog.Listener {
    private final static ServiceLogger log = ServiceLogging.getLogger(OnboardingManager.class);
    @Inject Context mContext;
    @Inject EventBus mBus;
    @Inject Injector mInjector;
    @Inject SharedPreferences mSharedPreferences;

    /**
     * Starts as an empty reference and holds the dialog only from its Create event until it is
     * cleared, so get() may return null.
     */
    ActivityReference mSosOnboardingDialog = ActivityReference.none();
    /**
     * Set by either dialog callback. If it is still false when the dialog is destroyed, nothing is
     * posted.
     */
    private boolean mUserDecided;
    /**
     * Set only by onboardingAborted, and chooses Cancelled over Complete when the dialog is
     * destroyed.
     */
    private boolean mOnboardingCancelled;

    @Inject
    public OnboardingManager() { }

    public Intent getActivityStartIntent(Class<?> clazz) {
        Intent intent = new Intent(mContext, clazz);
        // FLAG_ACTIVITY_NEW_TASK is required because the injected Context is used to start an
        // activity, and Android requires that flag when the caller is not an Activity.
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);

        // Drop the reference to the onboarding dialog
        mSosOnboardingDialog.clear();
    }

    public void onEvent(LifecycleEvent.NewState lifecycleEvent) {
        final LifecycleState state = lifecycleEvent.getState();
        // The dialog is read before branching, so the else branch finishes whichever dialog exists
        // at the time of this state change.
        final Activity activity = mSosOnboardingDialog.get();
        if (state == LifecycleState.ONBOARDING) {
            log.debug("Showing the SOS Onboarding dialog.");
            // The dialog is not recorded here; mSosOnboardingDialog is set only when the dialog's
            // own Create event arrives.
            mContext.startActivity(getActivityStartIntent(SosOnboardingDialog.class));
        } else if (activity != null) {
            // The reference is cleared before finish() triggers destruction of the activity.
            mSosOnboardingDialog.clear();
            // Finish and immediately clear sosOnboarding
            activity.finish();
        }
    }

    @Override
    public void onboardingAborted() {
        log.debug("Onboarding has been aborted");
        mUserDecided = true;
        mOnboardingCancelled = true;
    }

    @Override
    public void onboardingAccepted() {
        log.debug("Onboarding has been acknowledged by the user.");
        mUserDecided = true;
    }

    public void onEvent(ActivityEvent.Create create) {
        final Activity activity = create.getActivity();
        // Only the onboarding dialog is injected and remembered; every other created activity is
        // ignored.
        if (activity != null && activity instanceof SosOnboardingDialog) {
            // The manager injects the dialog's dependencies from the service component at creation
            // time.
            mInjector.getServiceComponent().inject(((SosOnboardingDialog) activity));
            mSosOnboardingDialog = ActivityReference.create(activity);
        }
    }

    public void onEvent(ActivityEvent.Destroy destroy) {
        final Activity activity = destroy.getActivity();
        // The identity comparison means only the tracked dialog instance can trigger a result;
        // other destroyed activities are ignored.
        if (activity != null && activity == mSosOnboardingDialog.get()) {

            mSosOnboardingDialog.clear();

            if (mUserDecided) {
                // For example, onboardingAborted sets both flags, so destroying the dialog posts
                // Cancelled. onboardingAccepted sets only mUserDecided, so Complete is posted.
                final OnboardingEvent event = mOnboardingCancelled
                        ? new OnboardingEvent.Cancelled()
                        : new OnboardingEvent.Complete();
                mBus.post(event);
            }
        }
    }
}
