// Stand-in for Firebase Dynamic Links' DynamicLinkData (firebase-dynamic-links 16.x) under the
// short name `a` and short members the app's PendingDynamicLinkData calls: a() is the click time
// in milliseconds (0 when unknown), b() the deep link, i(long) sets the click time.
package com.google.firebase.dynamiclinks.internal;

public class a {

    private final String dynamicLink;
    private long clickTimestamp;

    public a(String dynamicLink, long clickTimestamp) {
        this.dynamicLink = dynamicLink;
        this.clickTimestamp = clickTimestamp;
    }

    public long a() {
        return clickTimestamp;
    }

    public String b() {
        return dynamicLink;
    }

    public void i(long clickTimestamp) {
        this.clickTimestamp = clickTimestamp;
    }
}
