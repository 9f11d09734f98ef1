package com.solletor.model.transaction

/**
 * A place's coordinates as the server sends them, unparsed.
 */
data class Location(
        val lat: String?,
        val lng: String?
)
