// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (realm-android-library 5.x). Kept at
// run time here: the in-memory store of this stand-in finds primary keys by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
