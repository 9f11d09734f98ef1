/*
 * Wraps a single answer id in a Realm object so KycDependencyDbo can hold a list of them.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

open class KycDependencyConditionDbo(
    answerId: String? = null
) : RealmObject() {

    var answerId: String? = null

    init {
        this.answerId = answerId
    }
}
