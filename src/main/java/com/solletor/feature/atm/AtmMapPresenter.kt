/*
 * Shows ATM locations on a map screen. It loads the ATM list from the repository when the view
 * attaches and places one marker per ATM once both the list and the map are ready. Each marker is
 * indexed by ATM number so a chosen ATM can be focused and highlighted. showAtmsOnMap runs from
 * both the load callback and onMapReady, so whichever of the two finishes second draws the
 * markers. Selecting a marker swaps icons so the previously selected marker returns to the normal
 * icon.
 */
package com.solletor.feature.atm

import android.Manifest
import android.app.Activity
import com.solletor.R
import com.solletor.core.StatefulPresenter
import com.google.android.m4b.maps.c
import com.tbruyelle.rxpermissions.RxPermissions
import java.util.Comparator
import javax.inject.Inject
import kotlin.comparisons.compareValues
import timber.log.Timber
import rx.functions.Action1
import com.google.android.m4b.maps.model.BitmapDescriptorFactory
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AtmMapPresenter @Inject
constructor(private var atmDataParser: AtmRepository) : StatefulPresenter<AtmMapView>() {

    private var selectedMarker: Marker? = null
    private var mapReady = false
    private var atms: List<Atmdata> = listOf()
    // Keyed by atmNumber, so a repeated number keeps only the last marker. A value is null when no
    // view was attached while markers were created.
    private val markersByNumber = mutableMapOf<Int, Marker?>()
    private val subscriptions = CompositeSubscription()

    override fun attachView(mvpView: AtmMapView) {
        super.attachView(mvpView)
        // Loading runs on the io scheduler and results arrive on the main thread, so markers are
        // created on the UI thread. The subscription is kept so detachView can cancel it.
        subscriptions.add(atmDataParser.loadAtms().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                { atms: List<Atmdata> ->
                    this.atms = atms
                    showAtmsOnMap()
                }))
    }

    override fun detachView() {
        // Cancels a pending load so its callback cannot touch a detached view. clear leaves the
        // composite usable for the next attach.
        subscriptions.clear()
        super.detachView()
    }

    fun enableUserLocation(activity: Activity, googleMap: c?) {
        RxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(
                { granted: Boolean? -> if (granted == true) view?.showUserLocation(googleMap) else {
                    // Without location permission, fall back to a fixed default position
                    val latLng = LatLng(32.0853,34.7818)
                    view?.onPositionChanged(latLng)
                }},
                PermissionErrorAction
        )
    }

    fun onMapReady() {
        mapReady = true
        showAtmsOnMap()
    }

    fun deselectMarker() {
        // Does nothing when no marker is selected.
        selectedMarker?.let {
            it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.atm_on_map))
            selectedMarker = null
        }
    }

    fun selectMarker(marker: Marker) {
        selectedMarker?.let {
            it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.atm_on_map))
        }
        selectedMarker = marker
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.atm_on_map_press))
        view?.onMarkerSelected(marker)
    }

    fun filterAtms(query: String) {
        // Only a non-empty query shows loading; focusAtm hides it. An empty query matches every
        // ATM, because every string contains "", so the whole list is shown sorted by city.
        if (query.isNotEmpty()) {
            view?.showLoading()
        }
        view?.let {
            val filtered = atms.filter { atmdata ->
                atmdata.address.contains(query) || atmdata.city.contains(query)
            }
            it.showAtms(filtered.sortedWith(CityComparator()))
        }
    }

    fun showAtmsOnMap() {
        // Both the list and the map must be ready before markers are created.
        if (!atms.isNullOrEmpty() && mapReady) {
            atms.forEach { atm ->
                val marker = view?.createMarker(atm)
                marker?.setTag(atm.atmNumber)
                markersByNumber[atm.atmNumber] = marker
            }

            view?.showAtms(atms.sortedWith(SortedCityComparator()))
        }
    }

    class CityComparator : Comparator<Atmdata> {
        override fun compare(a1: Atmdata, a2: Atmdata): Int = compareValues(a1.city, a2.city)
    }

    class SortedCityComparator : Comparator<Atmdata> {
        override fun compare(a1: Atmdata, a2: Atmdata): Int = compareValues(a1.city, a2.city)
    }

    fun findAtmByNumber(number: Int): Atmdata? {
        // Linear scan that returns the first ATM with that number, or null if none matches.
        atms.forEach {
            if (it.atmNumber == number) {
                return it
            }
        }
        return null
    }

    fun focusAtm(atm: Atmdata) {
        view?.hideLoading()
        val position = LatLng(atm.lat.toDouble(), atm.lng.toDouble())
        view?.onPositionChanged(position)

        val marker = markersByNumber[atm.atmNumber]
        // If markers have not been drawn yet, the camera still moves but nothing is selected.
        marker?.let {
            selectMarker(it)
            view?.onMarkerSelected(it)
        }
    }

    private object PermissionErrorAction : Action1<Throwable> {
        /**
         * Only logs the failure; unlike a denial, no fallback position is sent to the view.
         */
        override fun call(ex: Throwable?) {
            Timber.e("request for ACCESS_FINE_LOCATION permission failed")
        }
    }
}
