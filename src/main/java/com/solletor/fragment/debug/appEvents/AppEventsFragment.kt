/*
 * Shows a live list of logged app events. After the layout is bound, the injected presenter is
 * attached. It calls back setupRecyclerView to create the adapter, then pushes each updated list
 * through showEvents. onDestroyView detaches the presenter again.
 */
package com.solletor.fragment.debug.appEvents

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent

class AppEventsFragment : BaseScreenFragment(), AppEventsView {
    @JvmField var eventsRecycler: RecyclerView? = null

    @Inject lateinit var presenter: AppEventsPresenter
    /**
     * Null until setupRecyclerView runs; a showEvents call before then does nothing.
     */
    private var adapter: AppEventsAdapter? = null

    override fun setupRecyclerView() {
        adapter = AppEventsAdapter()
        eventsRecycler?.layoutManager = LinearLayoutManager(requireContext())
        eventsRecycler?.adapter = adapter
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_app_events, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Must follow ButterKnife.bind, because attachView calls setupRecyclerView, which needs
        // eventsRecycler to be bound.
        presenter.attachView(this)
        return view
    }

    override fun showEvents(events: List<LoggingEventData>) {
        adapter?.setItems(events)
    }

    override fun onDestroyView() {
        // Clears the presenter's subscription, so no more events reach this view.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun lockPortraitOrientation() {
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
