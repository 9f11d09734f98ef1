/*
 * Shows the customer support screen and hands each of its four entries (chat, talk with banker,
 * FAQ, tips) to the injected presenter, which picks the destination. The fragment serves as its
 * own view. On resume the presenter's fragment router is bound to this fragment's child fragment
 * manager, and on pause its stack is cleared. Screens opened through the router therefore exist
 * only while the fragment is in the foreground. Toolbar taps come back through onToolbarAction.
 */
package com.solletor.fragment.profileAndSettings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.contactUs.ContactTopic
import com.solletor.contactUs.OnTopicSelectedListener
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_customer_support.*
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setDebounceOnClickListener

class CustomerSupportFragment : MvpFragment<CustomerSupportView>(),
        CustomerSupportView, PepperToolbar.ActionListener, OnTopicSelectedListener {
    override val mvpView: CustomerSupportView
        get() = this

    @Inject
    override lateinit var presenter: CustomerSupportPresenter

    override fun onPause() {
        // Empties the router's stack before the base pause runs, so fragments pushed through it,
        // such as the call-to-agent screen, are dropped when the screen is left.
        presenter.getFragmentNavigator().clearStack()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        // Rebinds the router after the base resume each time the fragment returns; openCallToAgent
        // depends on this binding being in place.
        presenter.getFragmentNavigator().attachFragmentManager(childFragmentManager)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_customer_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerSupportToolbar.setTitle(R.string.profile_customer_support_toolbar)
        customerSupportToolbar.setTitleTextColor(Color.BLACK)
        // Registers this fragment as the listener, so the back action arrives in onToolbarAction.
        customerSupportToolbar.setActions(arrayOf(ToolbarAction.BackBlack), this)
        customerSupportChat.setDebounceOnClickListener({ presenter.openContactUs() })
        customerSupportTalkWithBanker.setDebounceOnClickListener({ presenter.openCallToAgent() })
        customerSupportFaq.setDebounceOnClickListener({ presenter.openFaq() })
        customerSupportTips.setDebounceOnClickListener({ presenter.openTips() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the black back action is handled, by forwarding to the activity's back press and
     * consuming the event; any other item, including null, returns false.
     */
    override fun onToolbarAction(item: Identifiable?): Boolean {
        when (item) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                return true
            }
            else -> return false
        }
    }

    override fun onTopicSelected(problemType: ContactTopic, text: String?) {
    }
}
