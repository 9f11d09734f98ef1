/*
 * Activity that requests the session's missing runtime permissions. onResume asks the listener
 * about each initial permission: one refused for good shows the denied alert, all granted finishes
 * the activity, and otherwise the missing ones are requested once. The result callback records
 * each refusal, reports an abort unless Permissions says all are granted, and finishes. Paths that
 * use the listener return early when injection left it null.
 */
package com.salesforce.android.sos.onboarding;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.salesforce.android.localization.servicesdk.sos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;


/**
 * Asks the user for the permissions the session needs (the microphone, and the camera for video).
 * Its members are injected by the PermissionsManager when the activity is created.
 */
public class SosPermissionsDialog extends AppCompatActivity {

    /**
     * Checks and records the permissions for the dialog.
     */
    public interface Listener {
        boolean isPermissionGranted(String permission);

        boolean isPermissionExplicitlyDenied(String permission);

        void showPermissionDeniedAlert();

        void setPermissionDenied(String permission);

        void permissionsAborted();
    }

    @Inject
    Permissions mPermissions;

    @Inject
    Typeface mTypeface;

    @Inject
    Listener mListener;

    @Inject
    @Named("permissionRequestCode")
    int mPermissionRequestCode;

    @Inject
    @Named("initialPermissions")
    Set<String> mInitialPermissions;

    /**
     * Set once the request is sent, so a later onResume, such as the one after the system prompt
     * closes, does not ask again.
     */
    private boolean mRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.sos_permissions_message);
        if (mTypeface != null) {
            message.setTypeface(mTypeface);
        }
        setContentView(message);
    }

    @TargetApi(23)
    @Override
    protected void onResume() {
        super.onResume();
        if (mListener == null || mRequested) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : mInitialPermissions) {
            // A permission the user refused for good cannot be asked again; only the alert is left.
            if (mListener.isPermissionExplicitlyDenied(permission)) {
                mListener.showPermissionDeniedAlert();
                return;
            }
            if (!mListener.isPermissionGranted(permission)) {
                missing.add(permission);
            }
        }
        // With the microphone and camera both already granted, missing stays empty and the
        // activity closes without prompting.
        if (missing.isEmpty()) {
            finish();
            return;
        }
        mRequested = true;
        // Runtime requests exist only from API 23. Below that, nothing is requested here and this
        // method does not finish the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(missing.toArray(new String[missing.size()]), mPermissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != mPermissionRequestCode || mListener == null) {
            return;
        }
        // Both arrays bound the loop, since an interrupted request can deliver them empty.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                mListener.setPermissionDenied(permissions[i]);
            }
        }
        // The decision rests on Permissions rather than grantResults, so a permission granted
        // earlier still counts, and any one still missing aborts.
        if (!mPermissions.isAllPermissionsGranted()) {
            mListener.permissionsAborted();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mListener != null) {
            mListener.permissionsAborted();
        }
        super.onBackPressed();
    }
}
