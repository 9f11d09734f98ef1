/*
 * Describes one section icon: image URL, male and female titles, a single shared subtitle, and a
 * nullable height.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

@Suppress("unused")
open class KycSectionIconDbo(
        var imageUrl: String? = null,
        var iconTitleMale: String? = null,
        var iconTitleFemale: String? = null,
        var iconSubtitle: String? = null,
        var height: Int? = null
) : RealmObject()
