/*
 * Holds the male and female title and text for a question's why-we-ask block.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

@Suppress("unused")
open class KycQuestionWhyWeAskDbo(
        var titleMale: String? = null,
        var textMale: String? = null,
        var titleFemale: String? = null,
        var textFemale: String? = null
) : RealmObject()
