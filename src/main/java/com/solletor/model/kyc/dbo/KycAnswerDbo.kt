/*
 * Persists one answer option in Realm: a server value plus male and female display texts.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

open class KycAnswerDbo(
    id: String? = null,
    serverValue: String? = null,
    textMale: String? = null,
    textFemale: String? = null
) : RealmObject() {

    var id: String? = null
    var serverValue: String? = null
    var textMale: String? = null
    var textFemale: String? = null

    /**
     * Copies constructor arguments into the mutable fields Realm persists.
     */
    init {
        this.id = id
        this.serverValue = serverValue
        this.textMale = textMale
        this.textFemale = textFemale
    }
}
