/*
 * Persists a blocker screen in Realm, holding male and female title and subtitle pairs, a
 * background image, an embedded why-we-ask object and the id of the screen that follows it.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

open class KycBlockerScreenDbo(
    id: String? = null,
    titleMale: String? = null,
    subtitleMale: String? = null,
    titleFemale: String? = null,
    subtitleFemale: String? = null,
    bgImage: String? = null,
    whyWeAsk: KycQuestionWhyWeAskDbo? = null,
    nextScreenId: String? = null
) : RealmObject(), KycScreenDbo {

    /**
     * Both id and nextScreenId override properties of KycScreenDbo; all other fields belong only
     * to this class.
     */
    override var id: String? = null
    var titleMale: String? = null
    var subtitleMale: String? = null
    var titleFemale: String? = null
    var subtitleFemale: String? = null
    var bgImage: String? = null
    var whyWeAsk: KycQuestionWhyWeAskDbo? = null
    override var nextScreenId: String? = null

    init {
        this.id = id
        this.titleMale = titleMale
        this.subtitleMale = subtitleMale
        this.titleFemale = titleFemale
        this.subtitleFemale = subtitleFemale
        this.bgImage = bgImage
        this.whyWeAsk = whyWeAsk
        this.nextScreenId = nextScreenId
    }
}
