/*
 * Abstract entry point that resolves dynamic-link data from an Intent asynchronously; getInstance
 * obtains the implementation through the default FirebaseApp.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class FirebaseDynamicLinks {
    public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent intent);

    public static synchronized FirebaseDynamicLinks getInstance() {
        return FirebaseApp.getInstance().a(FirebaseDynamicLinks.class);
    }
}
