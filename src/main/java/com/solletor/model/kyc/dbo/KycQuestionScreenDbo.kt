/*
 * Stores one question screen as a Realm object: gendered title and subtitle pairs, an optional
 * why-we-ask block, list and search flags, and a nullable answer list, reached through
 * KycScreenDbo by id and nextScreenId.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin also gives a no-argument constructor, which Realm needs
 * to build instances.
 */
@Suppress("unused")
open class KycQuestionScreenDbo(
        override var id: String? = null,
        var titleMale: String? = null,
        var subtitleMale: String? = null,
        var titleFemale: String? = null,
        var subtitleFemale: String? = null,
        var bgImage: String? = null,
        override var nextScreenId: String? = null,
        var whyWeAsk: KycQuestionWhyWeAskDbo? = null,
        var type: String? = null,
        var hint: String? = null,
        var useCountriesList: Boolean = false,
        var hideIsrael: Boolean = false,
        var useOccupationList: Boolean = false,
        var answers: RealmList<KycAnswerDbo>? = null,
        var useSearch: Boolean? = false,
        var isAccountQuestion: Boolean? = false
) : RealmObject(), KycScreenDbo
