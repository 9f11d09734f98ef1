/*
 * Shows the outcome of a mandate edit, with the presenter filling in the content through
 * MandateEditSuccessView. createView binds the views, gives the presenter its arguments and
 * attaches it. The presenter then sets the title, fills the id, maximum amount and expiration
 * rows, and decides whether that block shows at all. The OK button replaces the screen list with
 * the main tabs followed by the mandates menu, and the Faq toolbar action opens the contact
 * screen.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.MandateEditSuccessArguments
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.MandatesMenuScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import unnamed.Identifiable
import unnamed.toGone
import unnamed.toVisible

class MandateEditSuccessFragment : BaseScreenFragment(), MandateEditSuccessView, PepperToolbar.ActionListener {

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    @JvmField
    @BindView(R.id.fragment_mandate_edit_success_data_wrapper)
    var editDataWrapper: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_success_text_view)
    var editSuccessTitle: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_success_content_id)
    var editIdContent: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_success_content_amount)
    var maxAmountContent: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_success_content_expiration)
    var expirationContent: PepperTextView? = null

    @Inject
    lateinit var presenter: MandateEditSuccessPresenter
    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Arguments are assigned before attachView, so the presenter has them as soon as it receives
     * the view.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_mandate_edit_success, container, false).apply {

                unbinder = ButterKnife.bind(this@MandateEditSuccessFragment, this)
                presenter.arguments = this@MandateEditSuccessFragment.argumentsAs(MandateEditSuccessArguments::class.java)
                presenter.attachView(this@MandateEditSuccessFragment)
            }

    /**
     * The presenter is detached before the base teardown so it no longer writes to views being
     * released.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        editSuccessTitle?.text = title
    }

    /**
     * All three values arrive as ready-made strings and are shown unchanged, so any formatting of
     * the amount or date happens before this call.
     */
    override fun showDetails(id: String, maxAmount: String, expiration: String) {
        editIdContent?.text = id
        maxAmountContent?.text = maxAmount
        expirationContent?.text = expiration
    }

    /**
     * Hiding uses gone rather than invisible, so the details block takes no layout space while
     * hidden.
     */
    override fun setDetailsVisible(visible: Boolean) {
        if (visible) {
            editDataWrapper?.let { toVisible(it) }
        } else {
            editDataWrapper?.let { toGone(it) }
        }
    }

    @OnClick(R.id.fragment_mandate_edit_success_button)
    fun onClickOk() {
        // The new screen list holds only the main tabs and then the mandates menu, and no edit or
        // success screen is in it.
        navigator.setScreens(arrayListOf(MainTabsScreen(), MandatesMenuScreen()))
    }

    /**
     * Only Faq is handled, opening contact with the "EDIT_MANDATE_SUCCESS" key, and other actions
     * return false. This fragment registers no toolbar actions itself.
     */
    override fun onToolbarAction(toolbarItem: Identifiable): Boolean {
        return when (toolbarItem) {

            ToolbarAction.Faq -> {
                navigator.showScreenWithBackStack(ContactUsScreen("EDIT_MANDATE_SUCCESS"))
                true
            }

            else -> false
        }
    }
}
