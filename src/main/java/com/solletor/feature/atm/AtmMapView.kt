package com.solletor.feature.atm

import com.solletor.core.CoreMarker
import com.google.android.m4b.maps.GoogleMap
import unnamed.LatLng
import unnamed.Marker

/**
 * Map screen contract: extends CoreMarker with marker, camera and loading callbacks.
 */
interface AtmMapView : CoreMarker {

    fun getMarkerFor(atm: Atmdata): Marker

    fun onPositionChanged(cameraPosition: LatLng)

    fun onMarkerSelected(marker: Marker)

    fun onMapReady(map: GoogleMap)

    fun showLoading()

    fun hideLoading()

    fun showAtms(atms: List<Atmdata>)
}
