/*
 * Binds MapViewHolder's map view and wrapper, and routes clicks on the required overlay view to
 * onClickMap through a debounced listener. unbind nulls both fields, which initMap's delayed
 * camera step checks, and removes the listener. A second unbind throws.
 */
package com.solletor.fragment.checkingAccount

import android.view.View

import butterknife.Unbinder

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.google.android.m4b.maps.MapView

import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `CreditCardTransactionFragment$MapViewHolder_ViewBinding`(target: CreditCardTransactionFragment.MapViewHolder, view: View) : Unbinder
{
    private var target: CreditCardTransactionFragment.MapViewHolder? = null

    private var overlayClickView: View? = null

    init
    {

        this.target = target

        // Both fields stay null if the layout lacks these ids; initMap then does nothing.
        target.mapView = Utils.findOptionalViewAsType(view, R.id.transaction_map, "field 'mapView'", MapView::class.java)
        target.mapViewHolder = view.findViewById<View>(R.id.transaction_map_wrapper)
        val view = Utils.findRequiredView(view, R.id.transaction_map_overlay, "method 'onClickMap'")
        overlayClickView = view
        InstrumentationCallbacks.setOnClickListenerCalled(view, object : DebouncingOnClickListener()
        {
            override fun doClick(view: View)
            {
                target.onClickMap()
            }
        })
    }

    override fun unbind()
    {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.mapView = null
        target.mapViewHolder = null

        InstrumentationCallbacks.setOnClickListenerCalled(overlayClickView, null as DebouncingOnClickListener?)
        overlayClickView = null
    }
}
