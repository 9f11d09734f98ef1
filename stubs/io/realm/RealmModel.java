// Stand-in for Realm Java's io.realm.RealmModel (realm-android-library 5.x): the marker of classes
// that the in-memory store of this stand-in keeps.
package io.realm;

public interface RealmModel {
}
