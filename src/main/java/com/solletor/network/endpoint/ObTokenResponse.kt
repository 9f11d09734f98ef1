/*
 * Holds the single non-null token string from a token response.
 */
package com.solletor.network.endpoint

import io.realm.internal.Keep

@Keep
data class ObTokenResponse(val token: String)
