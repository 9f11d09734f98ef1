/*
 * Persists in Realm a dependency that links a question to a source question, with a flag and a
 * list of answer-id conditions.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmList
import io.realm.RealmObject

open class KycDependencyDbo(
    questionId: String? = null,
    sourceQuestionId: String? = null,
    onlyIfOtherThan: Boolean? = false,
    conditions: RealmList<KycDependencyConditionDbo>? = null
) : RealmObject() {

    var questionId: String? = null
    var sourceQuestionId: String? = null
    /**
     * Starts null, but init overwrites it, so the constructor's false default applies unless null
     * is passed.
     */
    var onlyIfOtherThan: Boolean? = null
    var conditions: RealmList<KycDependencyConditionDbo>? = null

    init {
        this.questionId = questionId
        this.sourceQuestionId = sourceQuestionId
        this.onlyIfOtherThan = onlyIfOtherThan
        this.conditions = conditions
    }
}
