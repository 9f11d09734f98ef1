/*
 * Holds a target position and, once getMapAsync delivers the map, passes it a newLatLngZoom update
 * for that position at zoom 16. onPositionChanged in AtmLocatorFragment creates one per call.
 */
package com.solletor.feature.atm

import com.google.android.m4b.maps.CameraUpdateFactory
import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.OnMapReadyCallback
import com.google.android.m4b.maps.model.LatLng

internal class CameraMoveCallback(private val latLng: LatLng) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.a(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

}
