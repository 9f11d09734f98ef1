/*
 * Request body carrying the signed terms version as one Long.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class UpdateTermsSignedVersionRequest (
    private val termsSignedVersion: Long
    )
