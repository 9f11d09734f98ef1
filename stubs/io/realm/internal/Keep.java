// Stand-in for Realm Java's io.realm.internal.Keep annotation (realm-android-library 5.x): marks
// classes and members to keep through shrinking.
package io.realm.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
