/*
 * Carries identity document fields, which PersonalDetailsRequest sends nested under the JSON key
 * "idc".
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class PersonalDetailsData (
    val idType: IdentityDocumentType,
    val id: String,
    val countryId: String,
    val birthDate: String,
    val issueDate: String,
    val cardExpiration: String,
    val cardType: CaptureMode
)
