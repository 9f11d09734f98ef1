/*
 * Shows the screen for a closed call center, with a link-enabled emergency text. It logs an
 * analytics event when its view is built. Sending a message logs a second event and passes the
 * problem type and subject from its arguments to the parent fragment's listener. Closing it acts
 * as a back press.
 */
package com.solletor.contactUs

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.analytics.ContactUsEvent
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.fragment.TransitionFragment
import com.solletor.model.arguments.CallCenterClosedArguments
import com.telreto.common.util.fromHtml
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent

class CallCenterClosedFragment : TransitionFragment() {

    @BindView(R.id.call_center_emergency)
    @JvmField
    var emergency: TextView? = null

    /**
     * Set in createView, so calling onClickSendMessage before the view exists throws an
     * uninitialized-property error. The same holds for arguments.
     */
    private lateinit var callback: OnTopicSelectedListener
    private lateinit var arguments: CallCenterClosedArguments

    @Inject lateinit var analytics: AnalyticsManager

    override fun createView(inflater: LayoutInflater, container: ViewGroup, state: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_call_center_closed, container, false)
        unbinder = ButterKnife.bind(this, rootView)

        // Renders the string as HTML. The movement method on the next line is what makes its links
        // respond to taps.
        emergency?.let { it.text = fromHtml(getString(R.string.call_center_closed_emergency)) }
        emergency?.let { it.movementMethod = LinkMovementMethod.getInstance() }

        // The parent fragment must implement OnTopicSelectedListener; otherwise this cast throws
        // when the view is created.
        callback = parentFragment as OnTopicSelectedListener
        arguments = argumentsAs(CallCenterClosedArguments::class.java)

        // Runs on every view creation, so recreating the view logs the closed-screen event again.
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_US_CC_CLOSED))

        return rootView
    }

    /**
     * Field injection of analytics happens through the component's visit overload for this
     * fragment.
     */
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    internal fun onClickClose() {
        activity?.onBackPressed()
    }

    /**
     * Logs the send-message event first, then hands the topic to the parent. The parent decides
     * where to go next.
     */
    internal fun onClickSendMessage() {
        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_US_CC_CLOSED_SEND_MESSAGE))
        callback.onTopicSelected(arguments.problemType, arguments.subject)
    }
}
