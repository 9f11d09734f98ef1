// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query (firebase-database
// 16.x) under the short name `d` the app uses for it, with the real member names and the short
// ones: a(listener) = addListenerForSingleValueEvent, b(listener) = addValueEventListener,
// c(listener) = removeEventListener, a(boolean) = keepSynced.
package com.google.firebase.database;

public abstract class d {

    final FirebaseDatabase database;
    final String path;

    d(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        database.deliverOnce(getRef(), listener);
    }

    public void a(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        database.addValueListener(getRef(), listener);
        return listener;
    }

    public ValueEventListener b(ValueEventListener listener) {
        return addValueEventListener(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) throw new NullPointerException("listener must not be null");
        database.removeValueListener(listener);
    }

    public void c(ValueEventListener listener) {
        removeEventListener(listener);
    }

    /** The whole tree is local here, so every location stays in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public void a(boolean keepSynced) {
        keepSynced(keepSynced);
    }

    public abstract DatabaseReference getRef();
}
