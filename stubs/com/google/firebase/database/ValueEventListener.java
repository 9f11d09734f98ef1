// Stand-in for Firebase Realtime Database's com.google.firebase.database.ValueEventListener
// (firebase-database 16.x).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
