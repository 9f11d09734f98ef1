// Stands in for the synthetic view properties that the Kotlin Android Extensions plugin made for
// res/layout/fragment_debug_network.xml (Kotlin 2 has no such plugin): each id of the layout, looked up by id.
package kotlinx.android.synthetic.main.fragment_debug_network

import com.solletor.R

val android.app.Activity.networkRecycler: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.networkRecycler)!!
val android.support.v4.app.Fragment.networkRecycler: android.support.v7.widget.RecyclerView get() = view!!.findViewById<android.support.v7.widget.RecyclerView>(R.id.networkRecycler)!!
