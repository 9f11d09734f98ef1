/*
 * Shows the bonus promo screen and forwards its toolbar and its two section buttons to
 * PepperBonusPromoPresenter, which does the navigation and analytics. createView binds the toolbar
 * to the HelpIconController and then attaches the presenter. onDestroyView undoes both before the
 * view is torn down, so each created view gets exactly one attach and one detach.
 */
package com.solletor.fragment.pepperBonus

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.telreto.common.widget.PepperToolbar
import unnamed.ApplicationComponent
import unnamed.Identifiable
import javax.inject.Inject

class PepperBonusPromoFragment : BaseScreenFragment(), PepperBonusPromoView, PepperToolbar.ActionListener {

    @Inject
    lateinit var presenter: PepperBonusPromoPresenter

    @Inject
    lateinit var toolbarChatManager: HelpIconController

    @BindView(R.id.pepper_bonus_promo_toolbar)
    @JvmField
    var toolbar: PepperToolbar? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_pepper_bonus_promo, container, false)
        unbinder = ButterKnife.bind(this, v)

        // Inside apply, this is the toolbar, so the listener has to be passed as
        // this@PepperBonusPromoFragment.
        toolbar?.apply {
            setTitle(R.string.pepper_bonus_toolbar)
            setTitleTextColor(Color.BLACK)
            setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey), this@PepperBonusPromoFragment)
            toolbarChatManager.bindToolbar(this, true)
        }

        // Attaching tracks SALARY_BONUS_TERMS_VIEW, so every creation of the view records one view
        // event.
        presenter.attachView(this)

        return v
    }

    /**
     * The first section button leads to the salary transfer explanation.
     */
    @OnClick(R.id.pepper_bonus_promo_section_one_button)
    fun onDepositSalaryClick() {
        presenter.openSalaryExplanation()
    }

    /**
     * The second section button opens the terms and registration screen.
     */
    @OnClick(R.id.pepper_bonus_promo_section_two_button)
    fun onConditionsClick() {
        presenter.openTerms()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        when (action) {
            ToolbarAction.BackBlack -> {
                activity?.onBackPressed()
                return true
            }
            // Both the plain and the new-message help variants open contact us, so an
            // unread-message indicator does not change where the icon leads.
            ToolbarAction.HelpGrey,
            ToolbarAction.HelpNewMessageGrey -> {
                presenter.openContactUs()
                return true
            }
            else -> return false
        }
    }

    override fun onDestroyView() {
        // The unbind and detach run before super.onDestroyView, in the reverse order of the setup
        // in createView.
        toolbarChatManager.unbind()
        presenter.detachView()
        super.onDestroyView()
    }
}
