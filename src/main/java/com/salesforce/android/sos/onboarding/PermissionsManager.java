/*
 * Tracks runtime permission state for a session and drives the permission dialog from bus events.
 * When the lifecycle enters PERMISSION_CHECK on API 23 or later, it starts SosPermissionsDialog in
 * a new task. The dialog's Create event injects and records that activity. Its Destroy event posts
 * PermissionsGranted when every initial permission is held, or Cancelled when the flow was
 * aborted. Checks run against the recorded dialog when present, otherwise against the foreground
 * activity. Denied permissions persist in SharedPreferences across sessions. setup must run before
 * events can arrive, and teardown stops them.
 */
package com.salesforce.android.sos.onboarding;

import de.greenrobot.event.EventBus;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;


@Singleton
public class PermissionsManager implements Component, Permissions, SosPermissionsDialog.Listener {
    private static final ServiceLogger log = ServiceLogging.getLogger(PermissionsManager.class);

    /**
     * Preference key for the set of permissions the user has denied; nothing here removes entries
     * from that set.
     */
    public static final String DENIED_PERMISSIONS_SET_KEY = "com.salesforce.android.sos.PREFERENCE_DENIED_PERMISSION_SET";

    @Inject EventBus mBus;
    @Inject Context mContext;
    @Inject Injector mInjector;
    @Inject ActivitySource mActivitySource;
    @Inject SharedPreferences mSharedPreferences;
    @Inject @Named("initialPermissions") Set<String> mInitialPermissions;

    /**
     * Set by permissionsAborted and not cleared in this class, so it still counts at every later
     * dialog destroy where some permission is missing.
     */
    private boolean mPermissionsAborted;
    /**
     * The live permission dialog, recorded on its Create event and cleared on its Destroy event or
     * on a lifecycle state change that closes it.
     */
    private Activity mSosPermissionsDialog;
    /**
     * Guards showPermissionDeniedAlert so only one alert is built per manager, as nothing here
     * resets the field.
     */
    private AlertDialog mPermissionsDeniedDialog;

    /**
     * Evaluated once at construction. Below API 23 every check reports granted and the dialog is
     * never started.
     */
    boolean mIsDeviceMarshmallowOrLater = isDeviceMarshmallowOrLater();

    @Inject
    public PermissionsManager() { }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }

    @Override
    public boolean isAllPermissionsGranted() {
        // We short-circuit the permissions checks on Devices which don't support it.
        if (!mIsDeviceMarshmallowOrLater) {
            return true;
        }

        // For all of the initial permissions, if any of them haven't been granted we return false.
        for (String permission : mInitialPermissions) {
            // An empty initial set yields true. With two permissions where only the second is
            // missing, the loop returns false on the second.
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(23)
    @Override
    public boolean isPermissionGranted(String permission) {
        // On API 23 or later, with neither a dialog nor a foreground activity, the permission is
        // reported as not granted.
        Activity activity = getUsableActivity();

        // We short-circuit the permissions checks on Devices which don't require them.
        return !mIsDeviceMarshmallowOrLater
                || activity != null && activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(23)
    @Override
    public boolean isPermissionExplicitlyDenied(String permission) {
        // A permission never passed to setPermissionDenied is never reported here. This separates
        // a permanent refusal from a first request, where the platform also gives no rationale. A
        // missing preference reads as an empty set.
        Activity activity = getUsableActivity();
        return mIsDeviceMarshmallowOrLater && activity != null &&
                // If the permission was stored in our denied set of permissions
                mSharedPreferences.getStringSet(DENIED_PERMISSIONS_SET_KEY, new HashSet<String>()).contains(permission) &&
                // And no rationale would be shown for it and it has not been granted
                !activity.shouldShowRequestPermissionRationale(permission) && !isPermissionGranted(permission);
    }

    @TargetApi(21)
    @Override
    public void showPermissionDeniedAlert() {
        Activity activity = getUsableActivity();
        // With no dialog or foreground activity to own the alert, nothing is shown and the field
        // stays null, so a later call can still show it.
        if (activity != null && mPermissionsDeniedDialog == null) {
            mPermissionsDeniedDialog = new AlertDialog.Builder(activity, R.style.SosDialogTheme)
                    .setCancelable(false)
                    .setMessage(R.string.sos_permissions_denied_message)
                    .setPositiveButton(R.string.sos_permissions_denied_button_label, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionsDeniedDialog.dismiss();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // The alert is not cancelable, so it closes through its button.
                            // Closing it finishes any permission dialog and then ends the session.
                            if (mSosPermissionsDialog != null) {
                                mSosPermissionsDialog.finish();
                            }
                            Sos.endSession(false);
                        }
                    })
                    .create();
            mPermissionsDeniedDialog.show();
        }
    }

    @Override
    public void setPermissionDenied(String permission) {
        // Copy the stored set, as the instance returned by SharedPreferences must not be modified.
        Set<String> set = new HashSet<String>(mSharedPreferences.getStringSet(DENIED_PERMISSIONS_SET_KEY, new HashSet<String>()));
        // Adding a permission already stored leaves the set unchanged. apply updates the in-memory
        // preferences at once and writes to disk in the background.
        set.add(permission);
        mSharedPreferences.edit().putStringSet(DENIED_PERMISSIONS_SET_KEY, set).apply();
    }

    @Override
    public void permissionsAborted() {
        mPermissionsAborted = true;
    }

    private boolean isDeviceMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private Activity getUsableActivity() {
        // Prefers the dialog so rationale and grant checks run against it; the foreground activity
        // may be null.
        return mSosPermissionsDialog != null ? mSosPermissionsDialog : mActivitySource.getForegroundActivity();
    }

    private Intent getActivityStartIntent(Class<?> clazz) {
        final Intent intent = new Intent(mContext, clazz);
        // mContext may be a non-activity context, and starting an activity from one requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
        return intent;
    }

    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.PERMISSION_CHECK && mIsDeviceMarshmallowOrLater) {
            log.debug("Showing the SOS Permissions dialog.");
            mContext.startActivity(getActivityStartIntent(SosPermissionsDialog.class));
        } else if (mSosPermissionsDialog != null) {
            Activity activity = mSosPermissionsDialog;
            mSosPermissionsDialog = null;
            activity.finish();
        }
    }

    public void onEvent(ActivityEvent.Create event) {
        Activity activity = event.getActivity();
        if (activity != null && activity instanceof SosPermissionsDialog) {
            // The dialog is injected here when its creation is observed, then recorded, so later
            // checks and the Destroy handler use it.
            mInjector.getServiceComponent().inject((SosPermissionsDialog) activity);
            mSosPermissionsDialog = activity;
        }
    }

    public void onEvent(ActivityEvent.Destroy event) {
        Activity activity = event.getActivity();
        if (activity != null && mSosPermissionsDialog == activity) {
            // Granted takes precedence over aborted. If neither holds, nothing is posted, but the
            // reference is still cleared.
            if (isAllPermissionsGranted()) {
                mBus.post(new OnboardingEvent.PermissionsGranted());
            } else if (mPermissionsAborted) {
                mBus.post(new OnboardingEvent.Cancelled());
            }
            mSosPermissionsDialog = null;
        }
    }
}
