// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_atm_locater.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_atm_locater

import com.solletor.R

/**
 * Every access runs a fresh findViewById over the activity's window, so the result reflects the
 * current hierarchy but costs a tree search each time.
 */
val android.app.Activity.atm_locator_toolbar: com.telreto.common.widget.PepperToolbar get() = findViewById<com.telreto.common.widget.PepperToolbar>(R.id.atm_locator_toolbar)!!
/**
 * view!! throws NullPointerException when this is read outside the span in which the fragment
 * holds a created view.
 */
val android.support.v4.app.Fragment.atm_locator_toolbar: com.telreto.common.widget.PepperToolbar get() = view!!.findViewById<com.telreto.common.widget.PepperToolbar>(R.id.atm_locator_toolbar)!!
val android.app.Activity.atm_locater_search_layout: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.atm_locater_search_layout)!!
val android.support.v4.app.Fragment.atm_locater_search_layout: android.widget.RelativeLayout get() = view!!.findViewById<android.widget.RelativeLayout>(R.id.atm_locater_search_layout)!!
/**
 * If the current layout lacks this id, findViewById returns null and the !! turns that into
 * NullPointerException.
 */
val android.app.Activity.atm_search: com.telreto.common.widget.PepperEditText get() = findViewById<com.telreto.common.widget.PepperEditText>(R.id.atm_search)!!
val android.support.v4.app.Fragment.atm_search: com.telreto.common.widget.PepperEditText get() = view!!.findViewById<com.telreto.common.widget.PepperEditText>(R.id.atm_search)!!
val android.app.Activity.atm_locator_cancel_button: com.telreto.common.widget.PepperTextView get() = findViewById<com.telreto.common.widget.PepperTextView>(R.id.atm_locator_cancel_button)!!
val android.support.v4.app.Fragment.atm_locator_cancel_button: com.telreto.common.widget.PepperTextView get() = view!!.findViewById<com.telreto.common.widget.PepperTextView>(R.id.atm_locator_cancel_button)!!
/**
 * Typed as a plain View, so callers get only View members without a cast.
 */
val android.app.Activity.locate_atm_focus_stealer: android.view.View get() = findViewById<android.view.View>(R.id.locate_atm_focus_stealer)!!
val android.support.v4.app.Fragment.locate_atm_focus_stealer: android.view.View get() = view!!.findViewById<android.view.View>(R.id.locate_atm_focus_stealer)!!
/**
 * The Activity version reaches views inside any fragment in the same window, while the Fragment
 * version below reaches only its own subtree.
 */
val android.app.Activity.atm_locater_map_view: com.google.android.m4b.maps.MapView get() = findViewById<com.google.android.m4b.maps.MapView>(R.id.atm_locater_map_view)!!
val android.support.v4.app.Fragment.atm_locater_map_view: com.google.android.m4b.maps.MapView get() = view!!.findViewById<com.google.android.m4b.maps.MapView>(R.id.atm_locater_map_view)!!
/**
 * Both receivers share one property name, and the static type of the receiver at the call site
 * picks the Activity or the Fragment getter.
 */
val android.app.Activity.atms_recycler: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.atms_recycler)!!
val android.support.v4.app.Fragment.atms_recycler: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.atms_recycler)!!
/**
 * Subclasses can use these properties as well, since the receivers are the base Activity and
 * support Fragment types.
 */
val android.app.Activity.info_layout: com.solletor.feature.atm.AtmInfoLayout get() = findViewById<com.solletor.feature.atm.AtmInfoLayout>(R.id.info_layout)!!
val android.support.v4.app.Fragment.info_layout: com.solletor.feature.atm.AtmInfoLayout get() = view!!.findViewById<com.solletor.feature.atm.AtmInfoLayout>(R.id.info_layout)!!
