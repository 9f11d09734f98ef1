package com.solletor.fragment.reports

import io.realm.RealmObject
import java.util.Date

// Fields are persisted by Realm, which also generates their accessors
open class ReportRecord(
    private var id: Int = 0,
    private var title: String? = null,
    private var createdDate: Date? = null
) : RealmObject() {

    /**
     * Read-only access to the stored title, which is null when none was set.
     */
    val displayTitle: String?
        get() = title
}
