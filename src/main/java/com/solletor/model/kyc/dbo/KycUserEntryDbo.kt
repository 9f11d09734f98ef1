/*
 * Persists one user entry in Realm under a unique id, with optional free text and selected
 * answers.
 */
package com.solletor.model.kyc.dbo

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a default on every parameter, so Realm gets the subclassable no-argument class it
 * needs.
 */
open class KycUserEntryDbo(
  @PrimaryKey
  var id       : String?                                         = null,
  var freeText : String?                                         = null,
  var selection: RealmList<KycUserAnswerDbo>?                    = null
) : RealmObject()
