/*
 * Asks the user why a credit card is being cancelled, with two pairs of checkboxes: lost or
 * stolen, and at home or abroad. Each pair behaves like a radio group. A click first runs
 * updateCheckBoxes, which fixes the pair's states and asks the presenter whether the continue
 * button may be enabled, and then reports the chosen reason to the presenter. The continue button
 * submits through the presenter. The presenter gets the card details from the arguments and is
 * attached in createView and detached in onDestroyView.
 */
package com.solletor.fragment.creditCard

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.CoreMarker
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.CreditCardActionsArguments
import com.solletor.model.creditCard.CreditCardCancelReason
import com.solletor.util.ViewAnimations
import com.solletor.widget.PepperBoldCheckbox
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.Identifiable
import unnamed.ScreenNavigator
import unnamed.ApplicationComponent

class CreditCardCancelReasonFragment : BaseScreenFragment(), PepperToolbar.ActionListener,
    CoreMarker {
    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @Inject
    internal lateinit var navigator: ScreenNavigator

    @Inject
    internal lateinit var presenter: CreditCardCancelReasonPresenter

    @Inject
    internal lateinit var toolbarChatManager: HelpIconController

    @JvmField
    @BindView(R.id.toolbar)
    internal var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.scroll_view)
    internal var scrollView: NestedScrollView? = null

    @JvmField
    @BindView(R.id.lost_checkbox)
    internal var lostCheckBox: PepperBoldCheckbox? = null

    @JvmField
    @BindView(R.id.stolen_checkbox)
    internal var stolenCheckBox: PepperBoldCheckbox? = null

    @JvmField
    @BindView(R.id.at_home_checkbox)
    internal var atHomeCheckBox: PepperBoldCheckbox? = null

    @JvmField
    @BindView(R.id.abroad_checkbox)
    internal var abroadCheckBox: PepperBoldCheckbox? = null

    @JvmField
    @BindView(R.id.continue_button)
    internal var continueButton: PepperButton? = null

    override fun createView(
        inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_cancel_reason, container, false)
        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help), this)
        toolbar?.setTitle(R.string.cc_block_options_cancel_title)
        toolbarChatManager.bindToolbar(toolbar!!)

        // The card details are assigned before attachView, so the presenter has them as soon as it
        // receives the view.
        presenter.creditCardDetails = argumentsAs(CreditCardActionsArguments::class.java).creditCardDetails
        presenter.attachView(this)

        // The checkbox states are settled before the presenter hears the reason, so the continue
        // button already reflects this click. The same holds for the other three listeners.
        lostCheckBox?.setOnClickListener {
            // The second argument is always the other member of the same pair, which keeps
            // lost/stolen and at home/abroad separate groups.
            updateCheckBoxes(it as PepperBoldCheckbox?, stolenCheckBox)
            presenter.onWhatReasonSelected(CreditCardCancelReason.LOST)
        }

        stolenCheckBox?.setOnClickListener {
            updateCheckBoxes(it as PepperBoldCheckbox?, lostCheckBox)
            presenter.onWhatReasonSelected(CreditCardCancelReason.STOLEN)
        }

        atHomeCheckBox?.setOnClickListener {
            updateCheckBoxes(it as PepperBoldCheckbox?, abroadCheckBox)
            presenter.onWhereReasonSelected(CreditCardCancelReason.AT_HOME)
        }

        abroadCheckBox?.setOnClickListener {
            updateCheckBoxes(it as PepperBoldCheckbox?, atHomeCheckBox)
            presenter.onWhereReasonSelected(CreditCardCancelReason.ABROAD)
        }

        ViewAnimations.smoothScrollToBottom(activity, scrollView, 200, 1000, 2000)

        return view
    }

    // Keeps the clicked box checked, unchecks its pair and enables continue once both groups are answered
    private fun updateCheckBoxes(currentCheckBox: PepperBoldCheckbox?, remainingCheckBox: PepperBoldCheckbox?) {
        // Toggling only when the box is unchecked means it always ends up checked, so clicking an
        // answer again cannot clear it.
        if (currentCheckBox != null && !currentCheckBox.isChecked) {
            currentCheckBox.toggle()
        }

        // For example, clicking stolen while lost is checked unchecks lost, leaving stolen as the
        // only answer in that pair.
        if (remainingCheckBox != null && remainingCheckBox.isChecked) {
            remainingCheckBox.toggle()
        }

        // The presenter decides from all four boxes. For example, after clicking lost and then
        // abroad, each pair has one checked box.
        continueButton?.isEnabled = presenter.isBothGroupsChecked(lostCheckBox, stolenCheckBox, atHomeCheckBox, abroadCheckBox)
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton() {
        // The button's enabled state is set only by updateCheckBoxes, after each checkbox click.
        presenter.submitCancelReason()
    }

    /**
     * Back and Help are consumed and return true; any other action returns false so it is left
     * unhandled here.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.Back -> {
                activity?.onBackPressed()
                return true
            }

            ToolbarAction.Help -> {
                presenter.showContactUs()
                return true
            }

            else -> return false
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        // The help icon controller is released along with the presenter before super.onDestroyView
        // runs.
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }
}
