// Stand-in for Realm Java's io.realm.RealmList (realm-android-library 5.x) under the short name
// `y` by which features/kyc/KycImporter builds its lists: the same list as RealmList.
package io.realm;

public class y<E> extends RealmList<E> {

    @SafeVarargs
    public y(E... objects) {
        super(objects);
    }
}
