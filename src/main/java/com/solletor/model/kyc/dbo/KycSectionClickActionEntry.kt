/*
 * One key/action pair; a RealmList of these stands in for a map.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmObject

@Suppress("unused")
open class KycSectionClickActionEntry(
        var key: String? = null,
        var action: String? = null
) : RealmObject()
