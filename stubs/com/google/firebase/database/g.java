// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database 16.x) under the
// short name `g` by which core/DigitalApplication reaches it: c() is getInstance().
package com.google.firebase.database;

public final class g {

    private g() {
    }

    public static FirebaseDatabase c() {
        return FirebaseDatabase.getInstance();
    }
}
