/*
 * Binds the expand/collapse holder's arrow icon and sends taps on the row's wrapper to
 * onClickArrow through a debouncing listener registered via InstrumentationCallbacks; unbind
 * clears the icon and the listener again.
 */
package com.solletor.feature.mandates

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R

import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `MandateDetailsItemExpandCollapse$MandateDetailsExpandCollapseViewHolder_ViewBinding`(target: MandateDetailsItemExpandCollapse.MandateDetailsExpandCollapseViewHolder, source: View) : Unbinder {
    private var target: MandateDetailsItemExpandCollapse.MandateDetailsExpandCollapseViewHolder? = null

    private var clickView: View? = null

    init {
        this.target = target

        // A findRequired lookup throws, naming the field or method, if the id is missing from the
        // row layout.
        target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.payment_expand_collapse_image, "field 'arrowIcon'", ImageView::class.java)
        clickView = Utils.findRequiredView(source, R.id.payment_expand_collapse_wrapper, "method 'onClickArrow'")
        // DebouncingOnClickListener drops taps that follow one another too closely.
        InstrumentationCallbacks.setOnClickListenerCalled(clickView, object : DebouncingOnClickListener() {
            override fun doClick(view: View?) {
                target.onClickArrow()
            }

        })
    }

    override fun unbind() {
        // A second unbind throws, because target was already cleared by the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.arrowIcon = null

        InstrumentationCallbacks.setOnClickListenerCalled(clickView, null)
        clickView = null


    }
}
