/*
 * Shows the onboarding FAQ list and routes both call paths, the adapter's action callback and the
 * toolbar's call action, through callServiceCenter, which records an analytics event before
 * dialling. createView builds the toolbar and the list, and logs the FAQ view event only on a
 * first creation, not when the fragment is restored from saved state.
 */
package com.solletor.fragment.onboarding

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.analytics.OnboardingEvent
import com.solletor.analytics.OnboardingEventFactory
import com.solletor.contactUs.ContactUsFaqAdapter
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.util.PhoneNumberUtils
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.ScreenNavigator

/**
 * Questions and answers for someone who is opening an account and has no chat yet. The row action
 * and the toolbar's call icon dial the service center.
 */
class OnboardingFaqFragment : BaseScreenFragment(), ContactUsFaqAdapter.ContactUsFaqListener,
        PepperToolbar.ActionListener {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboarding_faq, container, false)

        // The !! throws if the layout lacks this id, so a missing toolbar fails at creation.
        view.findViewById<PepperToolbar>(R.id.onboarding_faq_toolbar)!!
                .setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.CallBlack), this)

        val recyclerView = view.findViewById<RecyclerView>(R.id.onboarding_faq_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ContactUsFaqAdapter(requireContext(), this)

        // savedInstanceState is null only on a first creation, so a rotation or restore does not
        // log the view event again.
        if (savedInstanceState == null) {
            analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.FAQ_MENU_VIEW))
        }
        return view
    }

    override fun onActionRequested() {
        callServiceCenter()
    }

    /**
     * Returns true for the two actions this screen placed on its toolbar; any other action is
     * reported as not handled.
     */
    override fun onToolbarAction(identifiable: Identifiable): Boolean {
        return when (identifiable) {
            ToolbarAction.BackBlack -> {
                requireActivity().onBackPressed()
                true
            }
            ToolbarAction.CallBlack -> {
                callServiceCenter()
                true
            }
            else -> false
        }
    }

    /**
     * The event is tracked before dialling, so it is recorded even when dialling does not succeed.
     */
    private fun callServiceCenter() {
        analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.CONTACT_US_CALL_CENTER))
        PhoneNumberUtils.dialServiceCenter(requireContext())
    }
}
