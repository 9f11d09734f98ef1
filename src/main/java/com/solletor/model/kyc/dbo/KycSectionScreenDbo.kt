/*
 * Stores a section screen as a Realm object with gendered titles and subtitles, a nullable list of
 * icons, button and extra text, and subtitle links kept as a list of key/action entries rather
 * than a map.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmList
import io.realm.RealmObject

@Suppress("unused")
open class KycSectionScreenDbo(
        override var id: String? = null,
        var titleMale: String? = null,
        var subtitleMale: String? = null,
        var titleFemale: String? = null,
        var subtitleFemale: String? = null,
        var bgImage: String? = null,
        override var nextScreenId: String? = null,
        var sectionIcons: RealmList<KycSectionIconDbo>? = null,
        var buttonText: String? = null,
        var additionalText: String? = null,
        var subtitleLinksMap: RealmList<KycSectionClickActionEntry>? = null
) : RealmObject(), KycScreenDbo
