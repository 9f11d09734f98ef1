/*
 * Shows the salary transfer menu and forwards its two buttons and its toolbar actions to
 * SoldierSalaryMenuPresenter, which calls back into the setters here to fill the title, button
 * text and images. On the citizen path the presenter asks this fragment to send a plain-text share
 * intent for a result. When that result comes back under the same request code, control returns to
 * the presenter to open the main tabs. Every view reference is looked up on each access, so the
 * setters only work while the fragment's view exists.
 */
package com.solletor.feature.soldiersalary

import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.ToolbarAction
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setDebounceOnClickListener
import javax.inject.Inject

class SoldierSalaryMenuFragment : MvpFragment<SoldierSalaryMenuView>(), SoldierSalaryMenuView, PepperToolbar.ActionListener {

    @Inject
    override lateinit var presenter: SoldierSalaryMenuPresenter

    override val mvpView: SoldierSalaryMenuView
        get() = this

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_salary_transfer_menu, container, false)
    }

    /**
     * Listeners are set here because the button getters call requireView, which needs the created
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        citizenButton.setDebounceOnClickListener {
            presenter.sendSalaryTransferMail()
        }

        soldierButton.setDebounceOnClickListener {
            presenter.openSoldierSalaryIntro()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result with the request code used in sendSalaryMail opens the main tabs, whatever
        // the result code or data; other codes go to the base class.
        if (requestCode == 555) {
            presenter.openMainTabs()
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setSoldierImages(soldierImageRes: Int, citizenImageRes: Int) {
        soldierIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), soldierImageRes))
        citizenIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), citizenImageRes))
    }

    override fun sendSalaryMail(subject: String, content: String) {
        // No package or chooser is set, so the system resolves the apps that accept a text/plain
        // send; the subject and body come from the presenter.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
            type = "text/plain"
        }
        startActivityForResult(intent, 555)
    }

    /**
     * Returns true for the back and help actions it handles, and false for anything else,
     * including null.
     */
    override fun onToolbarAction(item: Identifiable?): Boolean {
        return when (item) {
            ToolbarAction.BackBlack -> {
                requireActivity().onBackPressed()
                true
            }
            ToolbarAction.HelpGrey -> {
                presenter.openContactUs()
                true
            }
            else -> false
        }
    }

    /**
     * Each getter calls requireView, which throws when no view exists, and the !! throws if the id
     * is not in the inflated layout.
     */
    private val toolbar: PepperToolbar
        get() = requireView().findViewById<PepperToolbar>(R.id.transfer_salary_menu_toolbar)!!

    private val citizenButton: PepperButton
        get() = requireView().findViewById<PepperButton>(R.id.transfer_salary_menu_citizen_button)!!

    private val soldierButton: PepperButton
        get() = requireView().findViewById<PepperButton>(R.id.transfer_salary_menu_soldier_button)!!

    private val soldierIcon: ImageView
        get() = requireView().findViewById<ImageView>(R.id.transfer_salary_menu_soldier_icon)!!

    private val citizenIcon: ImageView
        get() = requireView().findViewById<ImageView>(R.id.transfer_salary_menu_citizen_icon)!!

    private val titleTextView: PepperTextView
        get() = requireView().findViewById<PepperTextView>(R.id.transfer_salary_menu_title)!!

    override fun setToolbarTitle(title: String) {
        toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        toolbar.title = title
        // Registers this fragment as the listener, so taps on these two actions arrive in
        // onToolbarAction.
        toolbar.setActions(
            arrayOf(ToolbarAction.BackBlack, ToolbarAction.HelpGrey),
            this
        )
    }

    override fun setCitizenButtonText(buttonText: String) {
        citizenButton.text = buttonText
    }

    override fun setMenuTitle(title: String) {
        titleTextView.text = title
    }

    companion object
}
