// Stand-in for Realm Java's io.realm.RealmObject (realm-android-library 5.x). Objects are kept by
// the in-memory MemoryStore of this stand-in; a stored object remembers its store so that
// deleteFromRealm can remove it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient MemoryStore store;

    /** Removes this object from the Realm holding it; needs a write transaction, like Realm. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This object is not managed by a Realm");
        }
        store.checkInTransaction();
        store.remove(this);
    }

    /** True while the object is kept by a Realm. */
    public final boolean isValid() {
        return store != null;
    }
}
