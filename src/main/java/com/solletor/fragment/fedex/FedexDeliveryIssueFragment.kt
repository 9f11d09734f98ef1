/*
 * Screen explaining why a delivery cannot be scheduled. createView inflates the layout, binds
 * views with ButterKnife and passes the issue type from FedexDeliveryIssueArguments to showIssue,
 * which sets the texts and the change-address button. Each click handler first logs an analytics
 * event, then either goes back or opens the contact screen on the back stack.
 */
package com.solletor.fragment.fedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.analytics.FedexEvent
import com.solletor.analytics.FedexEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.FedexDeliveryIssueArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.widget.PepperTextView

import javax.inject.Inject

import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator

internal class FedexDeliveryIssueFragment : BaseScreenFragment() {

    /**
     * Nullable because ButterKnife sets these only during createView; the safe calls in showIssue
     * skip any view that is still null.
     */
    @JvmField @BindView(R.id.issue_title) internal var issueTitle: PepperTextView? = null
    @JvmField @BindView(R.id.issue_content) internal var issueContent: PepperTextView? = null
    @JvmField @BindView(R.id.chang_address_btn) internal var issueChangeAddress: PepperTextView? = null

    /**
     * Set by component.visit in injectComponent; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var navigator: ScreenNavigator
    @Inject internal lateinit var analytics: AnalyticsManager

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_fedex_delivery_issue, container, false)

        // Binding has to come before showIssue, or every view field is still null and nothing is
        // filled in.
        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(FedexDeliveryIssueArguments::class.java)

        showIssue(arguments.fedexIssueType)

        return view
    }

    /**
     * Each branch sets both texts and the button visibility, so calling it again with another type
     * leaves no stale state; CityNotInList hides the change-address button.
     */
    fun showIssue(fedexIssueType: FedexIssueType) {
        when (fedexIssueType) {

            FedexIssueType.NoTimeOptionsInCity -> {
                issueTitle?.text =
                    getString(R.string.fedex_delivery_issue_no_timeslots_title)
                issueContent?.text =
                    getString(R.string.fedex_delivery_issue_no_timeslots_content)
                issueChangeAddress?.visibility = View.VISIBLE
            }
            FedexIssueType.CityNotInList -> {
                issueTitle?.text =
                    getString(R.string.fedex_delivery_issue_no_city_title)
                issueContent?.text =
                    getString(R.string.fedex_delivery_issue_no_city_content)
                issueChangeAddress?.visibility = View.GONE
            }
        }
    }

    @OnClick(R.id.chang_address_btn)
    fun onClickChangeAddressButton() {
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.SET_DELIVERY_CHANGE_ADDRESS))
        // Changing the address means going back to the previous screen; if the fragment is
        // detached, activity is null and nothing happens.
        activity?.onBackPressed()

    }

    @OnClick(R.id.talk_to_us_btn)
    fun onClickTalkToUsButton() {
        analytics.track(FedexEventFactory.create(FedexEvent.AnalyticsName.CONTACT_US))
        // The back stack lets Back return to this screen; the string names this screen to the
        // contact screen.
        navigator.showScreenWithBackStack(ContactUsScreen("FEDEX_DELIVERY_ISSUE"))
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Only delegates to the superclass; nothing else is torn down here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
