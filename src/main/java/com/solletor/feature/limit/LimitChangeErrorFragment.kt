/*
 * Shows an error screen for a failed limit change with two actions: close performs back
 * navigation, and help pushes the contact-us screen tagged with the LimitDistribution section. The
 * navigator arrives by injection through the application component.
 */
package com.solletor.feature.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.LimitChangeErrorArguments
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.AnalyticsTracker
import unnamed.ApplicationComponent

class LimitChangeErrorFragment : BaseScreenFragment(){

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_change_error, container, false)
        unbinder = ButterKnife.bind(this, view)
        val arguments = argumentsAs(LimitChangeErrorArguments::class.java)

        return view

    }

    @OnClick(R.id.limit_change_error_close_button)
    fun onClickClose(){
        // activity is null when the fragment is detached, and then the click does nothing.
        activity?.onBackPressed()
    }

    @OnClick(R.id.limit_change_error_pepper_help_button)
    fun onClickTalkToUs(){
        // The screen is pushed with a back stack, so backing out of contact us returns here.
        navigator.showScreenWithBackStack(ContactUsScreen(ANALYTIC_SECTION_NAME))
    }


    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    companion object {
        private const val ANALYTIC_SECTION_NAME = "LimitDistribution"
    }

    @Inject internal lateinit var navigator: ScreenNavigator
    @Inject internal lateinit var analyticsTracker: AnalyticsTracker
}
