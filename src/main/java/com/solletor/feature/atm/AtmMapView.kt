/*
 * Declares what an ATM map screen must do: build a marker per ATM, take a new camera position and
 * marker taps, and show user location, loading state and ATMs.
 */
package com.solletor.feature.atm

import com.solletor.core.CoreMarker
import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker

interface AtmMapView : CoreMarker {

    fun createMarker(atm: Atmdata): Marker?

    fun onPositionChanged(cameraPosition: LatLng)

    fun onMarkerSelected(marker: Marker)

    fun showUserLocation(map: GoogleMap?)

    fun showLoading()

    fun hideLoading()

    fun showAtms(atms: List<Atmdata>)
}
