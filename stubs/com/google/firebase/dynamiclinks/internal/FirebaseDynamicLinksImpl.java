// Stand-in for Firebase Dynamic Links' implementation (firebase-dynamic-links 16.x), which FirebaseApp
// hands out for FirebaseDynamicLinks.getInstance(). No link service is reached: a long dynamic link
// in the intent's data (…?link=<deep link>) gives its deep link; any other intent gives none.
package com.google.firebase.dynamiclinks.internal;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {

    public FirebaseDynamicLinksImpl(FirebaseApp app) {
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(new a(link, 0)));
    }
}
