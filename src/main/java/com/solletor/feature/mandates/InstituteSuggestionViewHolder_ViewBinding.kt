/*
 * Binds an institute suggestion row holder to its views. Construction stores the title view on the
 * holder and gives the wrapper a debounced click listener that calls the holder's onClickItem, and
 * unbind undoes both. Utils.findRequiredView fails at construction if the row layout lacks either
 * view.
 */
package com.solletor.feature.mandates

import android.view.View
import butterknife.Unbinder
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.solletor.R
import com.telreto.common.widget.PepperTextView
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

class `MandateInstituteSuggestionAdapter$InstituteSuggestionViewHolder_ViewBinding`(target: MandateInstituteSuggestionAdapter.InstituteSuggestionViewHolder, source: View) : Unbinder {
    private var target: MandateInstituteSuggestionAdapter.InstituteSuggestionViewHolder? = null;

    private var itemWrapper: View? = null

    init {
        this.target = target
        target.title = Utils.findRequiredViewAsType(source, R.id.institute_suggestion_title, "field 'title'", PepperTextView::class.java)
        itemWrapper = Utils.findRequiredView(source, R.id.institute_suggestion_wrapper, "method 'onClickItem'")
        InstrumentationCallbacks.setOnClickListenerCalled(itemWrapper, object : DebouncingOnClickListener(){
            override fun doClick(view: View?) {
                target.onClickItem()
            }
        })
    }

    override fun unbind() {
        var target = this.target
        // Unbind works only once, and a second call throws instead of silently doing nothing.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target!!.title = null
        // Removing the listener stops a late tap on the wrapper from calling into a holder whose
        // bindings are gone.
        InstrumentationCallbacks.setOnClickListenerCalled(itemWrapper, null)
        itemWrapper = null
    }
}
