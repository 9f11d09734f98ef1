/*
 * Shows the last screen of a credit card renewal or cancel request, with its title, text and image
 * chosen by the action in the screen arguments. createView builds the view, sets up the toolbar
 * with Back and Help, and stores the action in creditCardAction. onToolbarAction later reads that
 * field to pick the contact screen Help opens, so it relies on createView having run first. The
 * HelpIconController is bound to the toolbar in createView and unbound in onDestroyView.
 */
package com.solletor.fragment.creditCard

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.CreditCardReplacementArguments
import com.solletor.model.creditCard.CreditCardAction
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.Identifiable

class CreditCardReplacementSummaryFragment : BaseScreenFragment(), PepperToolbar.ActionListener {

    /**
     * Set from the screen arguments in createView and read again by onToolbarAction; as a lateinit
     * property, any read before createView throws.
     */
    lateinit var creditCardAction : CreditCardAction

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @Inject
    lateinit var navigator: ScreenNavigator

    @JvmField
    @BindView(R.id.title)
    internal var title: PepperTextView? = null

    @JvmField
    @BindView(R.id.content)
    internal var content: PepperTextView? = null

    @JvmField
    @BindView(R.id.additional_image)
    internal var additionalImage: ImageView? = null

    @JvmField
    @BindView(R.id.toolbar)
    internal var toolbar: PepperToolbar? = null

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_replacement_summary, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Passing this makes onToolbarAction the listener for both Back and Help.
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        // Default title, kept only when the action is neither RENEWAL nor CANCEL, because both of
        // those branches below replace it.
        toolbar?.setTitle(R.string.cc_action_block_options)
        // The !! throws if no view was bound to R.id.toolbar; onDestroyView undoes this binding.
        toolbarChatManager.bindToolbar(toolbar!!)

        val creditCardDetails = argumentsAs(CreditCardReplacementArguments::class.java).creditCardDetails
        creditCardAction = argumentsAs(CreditCardReplacementArguments::class.java).creditCardReplacementAction
        // Any other action leaves title, content and image as the layout defines them.
        when(creditCardAction) {
            CreditCardAction.RENEWAL -> {
                toolbar?.setTitle(R.string.cc_replacement_confirmation_renewal_toolbar_title)
                title?.text = getString(R.string.cc_replacement_summary_renewal_top_title)
                content?.text = getString(R.string.cc_replacement_summary_renewal_top_content)
                additionalImage?.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_heartbreak))
            }
            CreditCardAction.CANCEL -> {
                toolbar?.setTitle(R.string.cc_replacement_confirmation_cancel_toolbar_title)
                title?.text = getString(R.string.cc_replacement_summary_cancel_top_title)
                content?.text = getString(R.string.cc_replacement_summary_cancel_top_content)
                additionalImage?.setImageDrawable(ContextCompat.getDrawable(context!!,R.drawable.ic_credit_card_cancel_alt))
            }
            else -> {}
        }

        return view
    }

    override fun onDestroyView() {
        // Unbinds the help controller before the base class tears the view down, pairing with the
        // bind in createView.
        toolbarChatManager.unbind()
        super.onDestroyView()
    }

    protected override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Compares by reference against the same ToolbarAction values given to setActions, and returns
     * true when the item is handled.
     */
    override fun onToolbarAction(toolbarItem: Identifiable): Boolean {
        if (toolbarItem === ToolbarAction.Back) {
            activity?.onBackPressed()
            return true
        } else if (toolbarItem === ToolbarAction.Help) {
            // Each action passes its own tag to ContactUsScreen; for any action other than RENEWAL
            // or CANCEL, Help is still reported as handled but opens nothing.
            if (creditCardAction == CreditCardAction.RENEWAL) {
                navigator.pushScreen(ContactUsScreen("CREDIT_CARD_RENEWAL_SUMMARY"))
            } else if (creditCardAction == CreditCardAction.CANCEL) {
                navigator.pushScreen(ContactUsScreen("CREDIT_CARD_CANCEL_SUMMARY"))
            }
            return true
        }
        return false
    }

    companion object
}
