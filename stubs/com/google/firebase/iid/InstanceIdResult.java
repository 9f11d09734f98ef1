// Stand-in for Firebase Instance ID's com.google.firebase.iid.InstanceIdResult (firebase-iid 17.x).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
