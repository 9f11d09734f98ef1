/*
 * Wraps an optional link record and exposes its link string as a Uri. At construction, a record
 * whose a() reads zero is given the current time.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.common.util.DefaultClock;

public class PendingDynamicLinkData {
    private final com.google.firebase.dynamiclinks.internal.a a;

    public PendingDynamicLinkData(com.google.firebase.dynamiclinks.internal.a linkData) {
        if (linkData == null) {
            this.a = null;
        } else if (linkData.a() == 0) {
            // Stamp the link with the current time when it carries none
            linkData.i(DefaultClock.getInstance().currentTimeMillis());
            this.a = linkData;
        } else {
            this.a = linkData;
        }
    }

    public Uri getLink() {
        // Null when no record was given or when its b() is null; otherwise b() is parsed with
        // Uri.parse.
        return this.a == null ? null : this.a.b() != null ? Uri.parse(this.a.b()) : null;
    }
}
