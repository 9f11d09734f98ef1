/*
 * Routes the customer support entries. FAQ, tips and contact us are pushed as screens through the
 * activity-level navigator, while call-to-agent is shown through the fragment router with a back
 * stack. The router is exposed so the fragment can attach and clear it around resume and pause.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.contactUs.ContactTopic
import com.solletor.core.StatefulPresenter
import com.solletor.fragment.tips.TipItem
import com.solletor.screen.CallToAgentScreen
import com.solletor.screen.FaqCategoriesScreen
import com.solletor.screen.TipsScreen
import com.solletor.screen.contactUs.ContactUsScreen
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.FragmentRouter

class CustomerSupportPresenter @Inject constructor(private val activityNavigator: ScreenNavigator,
                                                   private val fragmentNavigator: FragmentRouter) :
        StatefulPresenter<CustomerSupportView>() {

    fun openFaq() {
        activityNavigator.pushScreen(FaqCategoriesScreen(ContactTopic.FAQ, false))
    }

    fun openTips() {
        activityNavigator.pushScreen(TipsScreen(TipItem.Feed))
    }

    fun openContactUs() {
        // Passes this screen's fixed label; other callers pass their own, such as PUSH_SETTINGS
        // and PROFILE.
        activityNavigator.pushScreen(ContactUsScreen("PROFILE_CUSTOMER_SUPPORT"))
    }

    fun openCallToAgent() {
        fragmentNavigator.showScreenWithBackStack(CallToAgentScreen())
    }

    fun getFragmentNavigator(): FragmentRouter {
        return fragmentNavigator
    }

}
