/*
 * Binds ContentHolder's fields to views in the content layout and wires its click handlers, all
 * inside the constructor. The address, phone, website and open/close wrapper views are required,
 * and each gets a debounced click listener set through InstrumentationCallbacks. The remaining
 * views are optional and may stay null, which is why ContentHolder reaches them with ?. or !!.
 * unbind reverses every step and must be called at most once.
 */
package com.solletor.fragment.checkingAccount

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R

import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `CreditCardTransactionFragment$ContentHolder_ViewBinding`(target: CreditCardTransactionFragment.ContentHolder, view: View) : Unbinder
{
    private var target: CreditCardTransactionFragment.ContentHolder? = null

    private var addressClickView: View? = null
    private var phoneClickView: View? = null
    private var websiteClickView: View? = null
    private var openHoursClickView: View? = null

    init
    {

        this.target = target

        var clickView: View
        // findRequiredView throws if the id is missing from the layout; the text argument only
        // names the method in that error.
        clickView = Utils.findRequiredView(view, R.id.credit_card_transaction_content_address, "method 'onClickLocation'")
        target.addressView = Utils.castView(clickView, R.id.credit_card_transaction_content_address, "field 'addressView'", TextView::class.java)
        addressClickView = clickView
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not start two activities.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener()
        {
            override fun doClick(view: View)
            {
                target.onClickLocation()
            }
        })
        clickView = Utils.findRequiredView(view, R.id.credit_card_transaction_content_phone, "method 'onClickPhone'")
        target.phoneView = Utils.castView(clickView, R.id.credit_card_transaction_content_phone, "field 'phoneView'", TextView::class.java)
        phoneClickView = clickView
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener()
        {
            override fun doClick(view: View)
            {
                target.onClickPhone()
            }
        })
        clickView = Utils.findRequiredView(view, R.id.credit_card_transaction_content_website, "method 'onClickWebsite'")
        target.websiteView = Utils.castView(clickView, R.id.credit_card_transaction_content_website, "field 'websiteView'", TextView::class.java)
        websiteClickView = clickView
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener()
        {
            override fun doClick(view: View)
            {
                target.onClickWebsite()
            }
        })
        // These optional lookups leave the field null when the layout lacks the id.
        target.openCloseTextView = Utils.findOptionalViewAsType(view, R.id.credit_card_transaction_content_open_close, "field 'openCloseTextView'", TextView::class.java)
        target.openCloseCaret = view.findViewById<View>(R.id.credit_card_transaction_content_open_close_caret)
        target.openHoursBreakDownWrapper = Utils.findOptionalViewAsType(view, R.id.credit_card_transaction_content_hours_breakdown, "field 'openHoursBreakDownWrapper'", LinearLayout::class.java)
        // The open/close wrapper is both a field and a click target, so it is required even though
        // its field is nullable.
        clickView = Utils.findRequiredView(view, R.id.credit_card_transaction_content_open_close_wrapper, "method 'onClickOpenHours'")
        target.openCloseWrapper = clickView
        openHoursClickView = clickView
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener()
        {
            override fun doClick(view: View)
            {
                target.onClickOpenHours()
            }
        })
        target.rowsWrapper = Utils.findOptionalViewAsType(view, R.id.credit_card_transaction_content_rows_wrapper, "field 'rowsWrapper'", LinearLayout::class.java)
        target.merchantWrapper = Utils.findOptionalViewAsType(view, R.id.credit_card_transaction_merchant_wrapper, "field 'merchantWrapper'", LinearLayout::class.java)
    }

    override fun unbind()
    {
        // A second unbind throws, because target was already cleared by the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.addressView = null
        target.phoneView = null
        target.websiteView = null
        target.openCloseTextView = null
        target.openCloseCaret = null
        target.openHoursBreakDownWrapper = null
        target.openCloseWrapper = null
        target.rowsWrapper = null
        target.merchantWrapper = null

        // Removing the listeners keeps the views from holding the holder after unbinding.
        InstrumentationCallbacks.setOnClickListenerCalled(addressClickView, null as DebouncingOnClickListener?)
        addressClickView = null
        InstrumentationCallbacks.setOnClickListenerCalled(phoneClickView, null as DebouncingOnClickListener?)
        phoneClickView = null
        InstrumentationCallbacks.setOnClickListenerCalled(websiteClickView, null as DebouncingOnClickListener?)
        websiteClickView = null
        InstrumentationCallbacks.setOnClickListenerCalled(openHoursClickView, null as DebouncingOnClickListener?)
        openHoursClickView = null
    }
}
