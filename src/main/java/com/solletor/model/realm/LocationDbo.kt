/*
 * Stores a latitude and longitude, both kept as nullable strings, in Realm, copied from a
 * LocationDto and returned as a Location by toModel.
 */
package com.solletor.model.realm

import com.solletor.model.dto.LocationDto
import com.solletor.model.transaction.Location

import io.realm.RealmObject

open class LocationDbo(
    lat: String? = null,
    lng: String? = null
) : RealmObject() {
    var lat: String? = lat
    var lng: String? = lng

    constructor(location: LocationDto) : this(location.lat, location.lng)

    fun toModel(): Location {
        return Location(lat, lng)
    }
}
