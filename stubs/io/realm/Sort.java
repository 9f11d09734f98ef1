// Stand-in for Realm Java's io.realm.Sort (realm-android-library 5.x).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
