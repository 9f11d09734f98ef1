package com.solletor.model.kyc.dbo

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Stays open with all-default fields so Realm can instantiate it.
 */
open class KycUserEntryDbo(
  var id       : String?                                         = null,
  var freeText : String?                                         = null,
  var selection: RealmList<KycUserAnswerDbo>?                    = null
) : RealmObject()
