/*
 * Keeps one user answer as its text plus the chosen answer's id.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

@Suppress("unused")
open class KycUserAnswerDbo(
        var answer: String? = null,
        var answerId: String? = null
) : RealmObject()
