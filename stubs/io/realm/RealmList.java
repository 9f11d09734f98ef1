// Stand-in for Realm Java's io.realm.RealmList (realm-android-library 5.x): in this in-memory
// stand-in a list field is a plain list kept with its owner.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
