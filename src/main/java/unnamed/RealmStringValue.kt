/*
 * Realm object wrapping a single string; Realm requires the no-argument constructor.
 */
package unnamed

import io.realm.RealmObject

open class RealmStringValue() : RealmObject() {

    var value: String = ""
        private set

    constructor(string: String) : this() {
        value = string
    }

}
