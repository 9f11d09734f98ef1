/*
 * Runs the ATM locator screen: a map, a search box with a result list and an info panel, all
 * driven by AtmMapPresenter through the AtmMapView callbacks. onViewCreated sets up the toolbar,
 * list, search and location client, then waits 300 ms before starting the map. Once the map is
 * delivered, setupMap stores it and hands control to the presenter. The presenter then calls back
 * into showUserLocation, createMarker, showAtms, onMarkerSelected and onPositionChanged. Typed
 * text reaches the presenter through a debounced stream, and list and marker clicks are forwarded
 * to the presenter as well. The stored map and currentLocation are the shared state: createMarker
 * needs the map, and the info panel receives currentLocation.
 */
package com.solletor.feature.atm

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.solletor.R
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.screen.contactUs.ContactUsScreen
import com.solletor.util.DimensionConverter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.m4b.maps.CameraUpdateFactory
import com.google.android.m4b.maps.GoogleMap
import com.google.android.m4b.maps.MapsInitializer
import com.google.android.m4b.maps.OnMapReadyCallback
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.util.EditorActionListener
import com.telreto.common.widget.PepperToolbar

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_atm_locater.*
import timber.log.Timber

import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import com.google.android.m4b.maps.model.BitmapDescriptorFactory
import android.support.v4.content.ContextCompat
import unnamed.DrawableHelper
import com.solletor.widget.ClearableEditText
import unnamed.Identifiable
import com.google.android.m4b.maps.model.LatLng
import com.google.android.m4b.maps.model.Marker
import com.google.android.m4b.maps.model.MarkerOptions
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.setDebounceOnClickListener

class AtmLocatorFragment : MvpFragment<AtmMapView>(),
        PepperToolbar.ActionListener,
        OnMapReadyCallback,
        AtmAdapter.OnAtmClickListener,
        BackPressHandler,
        AtmInfoLayout.OnFadeOutListener,
        AtmMapView {

    /**
     * Set only when the last-location lookup returns a non-null location; until then it is null,
     * and onMarkerSelected still passes it on to the info panel.
     */
    private var currentLocation: LatLng? = null

    private var atmAdapter: AtmAdapter? = null

    /**
     * Assigned in onViewCreated, so showUserLocation must not run before that or the lateinit
     * access throws.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Null until setupMap runs, and createMarker adds nothing while it is null.
     */
    private var googleMap: GoogleMap? = null

    private val mapInitHandler = Handler()

    /**
     * A single Runnable instance is kept so that onDestroyView can cancel the pending post by
     * reference.
     */
    private val initMapRunnable = Runnable { initMap() }

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var sizer: DimensionConverter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @Inject
    override lateinit var presenter: AtmMapPresenter

    /**
     * Fallback camera target, used when there is no last known location or the lookup fails.
     */
    private val defaultLocation = LatLng(32.0853, 34.7818)

    override val mvpView: AtmMapView
        get() = this

    /**
     * Finds two views by numeric id under the map view's hierarchy and pins both top-left. Sizes
     * go through dpToPx (55x55 dp and 80x60 dp), but the 20 and 28 margins are raw pixels. The
     * second view's 65 dp top margin places it below the first view's 55 dp height.
     */
    private fun layoutMapButtons() {
        activity?.let {
            // Move the map's built-in buttons to the top-left corner
            val locationButton = (atm_locater_map_view.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(Integer.parseInt("2"))

            val layoutParams = RelativeLayout.LayoutParams(
                    sizer.dpToPx(55f).toInt(), sizer.dpToPx(55f).toInt())
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            layoutParams.setMargins(20, 20, 20, 20)
            locationButton?.setLayoutParams(layoutParams)

            val locationButton2 = (atm_locater_map_view.findViewById<View>(Integer.parseInt("1"))?.parent as View).findViewById<View>(Integer.parseInt("4"))
            val layoutParams2: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                    sizer.dpToPx(80f).toInt(), sizer.dpToPx(60f).toInt());
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            layoutParams2.setMargins(28, sizer.dpToPx(65f).toInt(), 20, 20);
            locationButton2?.setLayoutParams(layoutParams2);
        }
    }

    private fun initRecycler() {
        atmAdapter = AtmAdapter(this)
        atms_recycler.layoutManager = LinearLayoutManager(context)
        atms_recycler.adapter = atmAdapter
    }

    private fun initSearch() {
        var layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        atm_locater_search_layout.layoutTransition = layoutTransition
        // The search key on the keyboard only hides the keyboard and consumes the action;
        // filtering comes from the text-change stream below.
        atm_search.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Search) {
            override fun onAction(): Boolean {
                softKeyboard.hide(atm_search)
                return true
            }
        })
        // Gaining focus with an empty box reopens the result list and hides the cancel button, but
        // only after initRecycler has created the adapter.
        atm_search.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                atmAdapter?.also {
                    if (atm_search.text?.length == 0) {
                        atms_recycler.visibility = View.VISIBLE
                        atm_locator_cancel_button.visibility = View.GONE
                    }
                }
            }
        })

        (atm_search as ClearableEditText).startIconDrawable = DrawableHelper.getDrawable(activity!!, R.drawable.ic_search_atm)

        // skip(1) drops the value textChanges emits at subscription, and the 200 ms debounce waits
        // for a pause in typing. For example, typing " Main St" and pausing sends "main st" to
        // filterAtms. debounce emits off the main thread, so observeOn is needed before the
        // presenter touches views.
        RxTextView.textChanges(atm_search)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<CharSequence> {
                    presenter.filterAtms(it.toString().trim().toLowerCase())
                })
    }

    /**
     * Opens the cancel button and the list if they are hidden, so a search in progress is visible.
     */
    override fun showLoading() {
        if (atm_locator_cancel_button.visibility == View.GONE) {
            atm_locator_cancel_button.visibility = View.VISIBLE
        }
        if (atms_recycler.visibility == View.GONE) {
            atms_recycler.visibility = View.VISIBLE
        }
    }

    /**
     * Reached when the info panel finishes fading out, whether from a back press or a map tap, so
     * the presenter clears its marker selection.
     */
    override fun onFadeOutEnd() {
        presenter.deselectMarker()
    }

    /**
     * Clearing the text changes the search box, which can feed the text stream and lead to a
     * filterAtms("") call 200 ms later.
     */
    override fun hideLoading() {
        atm_locator_cancel_button.visibility = View.GONE
        atm_search.setText("")
        atms_recycler.visibility = View.GONE
    }

    /**
     * Closes layers one per press: first the list, then the info panel, and returns false only
     * when neither is open so the host handles back. With both open, the first press hides the
     * list, the second fades the panel and the third falls through.
     */
    override fun onBackPressed(): Boolean {
        return when {
            atms_recycler.visibility == View.VISIBLE -> {
                atms_recycler.visibility = View.GONE
                atm_locator_cancel_button.visibility = View.GONE
                true
            }
            info_layout.visibility == View.VISIBLE -> {
                info_layout.fadeOut()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Moving focus to the focus stealer takes it off atm_search, so the next tap on the box fires
     * its focus listener again.
     */
    fun onClickCancelSearch() {
        atm_locator_cancel_button.visibility = View.GONE
        atms_recycler.visibility = View.GONE
        atm_search.setText("")
        locate_atm_focus_stealer.requestFocus()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.fragment_atm_locater, container, false)

    /**
     * Runs from the delayed runnable; getMapAsync(this) later leads to onMapReady and then
     * setupMap.
     */
    private fun initMap() {
        MapsInitializer.initialize(context!!)
        atm_locater_map_view.c()
        atm_locater_map_view.getMapAsync(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        initRecycler()
        initSearch()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)

        atm_locater_map_view.a(savedInstanceState)
        info_layout.setListener(this)

        atm_locator_cancel_button.setDebounceOnClickListener {
            onClickCancelSearch()
        }

        // Initialize the map after a short delay
        mapInitHandler.postDelayed(initMapRunnable, 300L)
    }

    override fun onDestroyView() {
        mapInitHandler.removeCallbacks(initMapRunnable)
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Items reach the list only if initRecycler has already created the adapter.
     */
    override fun showAtms(list: List<Atmdata>) {
        list?.also { atmAdapter?.setItems(it) }
    }

    private fun setupToolbar() {
        atm_locator_toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        atm_locator_toolbar.setTitle(R.string.atm_locator_toolbar_title)
        atm_locator_toolbar.setActions(arrayOf(ToolbarAction.HelpGrey, ToolbarAction.BackBlack), this)
        toolbarChatManager.bindToolbar(atm_locator_toolbar)
    }

    /**
     * Returns true for the actions it handles, and false for any other, leaving it to the toolbar.
     */
    override fun onToolbarAction(identifiable: Identifiable?): Boolean {
        when (identifiable) {
            ToolbarAction.BackBlack -> activity!!.onBackPressed()
            ToolbarAction.HelpGrey, ToolbarAction.HelpNewMessageGrey -> navigator.pushScreen(ContactUsScreen("SEARCH_ATM"))
            else -> return false
        }
        return true
    }

    /**
     * The map is stored before the presenter is notified, so createMarker has a map when the
     * presenter builds markers.
     */
    private fun setupMap(googleMap: GoogleMap?) {
        googleMap?.also {
            it.a()
            this.googleMap = it
            presenter.enableUserLocation(activity!!, it)
            presenter.onMapReady()
            it.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    presenter.selectMarker(marker)
                    // Returning false lets the map run its default marker-click behaviour after
                    // the presenter has been told.
                    return false
                }
            })

            // A tap reported with a LatLng fades out the info panel, which in turn ends in
            // onFadeOutEnd.
            it.a(object : GoogleMap.e {
                override fun a(latLng: LatLng) {
                    info_layout.fadeOut()
                }
            })
        }
    }

    override fun onAtmClick(atm: Atmdata) {
        presenter.focusAtm(atm)
    }

    // Places the map's buttons and centers the map on the device location, or on the default location
    @SuppressLint("MissingPermission")
    override fun showUserLocation(map: GoogleMap?) {
        map?.a(true)
        layoutMapButtons()

        // The lookup can succeed with a null location when none is cached; both that case and a
        // failure fall back to defaultLocation at zoom 16.
        fusedLocationClient.lastLocation
                .addOnSuccessListener(object : OnSuccessListener<Location> {
                    override fun onSuccess(location: Location?) {
                        if (location != null) {
                            currentLocation = LatLng(location.latitude, location.longitude)
                            // Mark the device location and center the map on it
                            map?.apply {
                                addMarker(MarkerOptions().also {
                                    it.position(currentLocation!!)
                                })
                                a(CameraUpdateFactory.newLatLngZoom(currentLocation, 16f))
                            }
                        } else {
                            // No known location: center the map on the default location
                            map?.a(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16f))
                        }
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        Timber.e(exception, "Error retrieving device location")
                        map?.a(CameraUpdateFactory.newLatLngZoom(defaultLocation, 16f))
                    }
                })
    }

    override fun onMapReady(map: GoogleMap?) = setupMap(map)

    /**
     * Called by the presenter for each ATM; returns null and adds nothing when setupMap has not
     * stored a map yet.
     */
    override fun createMarker(atm: Atmdata): Marker? {
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.atm_on_map)
        var l = LatLng(atm.lat.toDouble(), atm.lng.toDouble())
        return googleMap?.addMarker(MarkerOptions().also {
            it.icon(icon)
            it.position(l)
            it.a(atm.address)
            it.a(true)
        })
    }

    override fun onMarkerSelected(marker: Marker) {
        if (info_layout.visibility == View.GONE) {
            info_layout.fadeIn()
        }

        // Expects the marker tag to be the ATM number as an Int. Any other tag, or a number the
        // presenter does not find, gives null, and then only an error is logged while the panel
        // may already be fading in.
        val atm = (marker.tag as? Int)?.let { presenter.findAtmByNumber(it) }

        if (atm != null) {

            info_layout.setAtmActions(atm)
            info_layout.showAtm(atm, currentLocation, marker)

        } else {
            Timber.e("Null atm clicked")
        }
    }

    /**
     * Each call registers a new CameraMoveCallback, and getMapAsync hands it the map.
     */
    override fun onPositionChanged(latLng: LatLng) {
        atm_locater_map_view.getMapAsync(CameraMoveCallback(latLng))
    }
}
