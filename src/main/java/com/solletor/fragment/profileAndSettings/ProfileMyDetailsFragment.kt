/*
 * Shows the user's email, phone, postal address and first bank account on a personal-details
 * screen fed by ProfileMyDetailsPresenter, which pushes store updates into showUserDetails and
 * showBankAccounts. Views are looked up by id on each use instead of being bound. Every lookup is
 * forced with !!, so these methods must only run while the fragment's view exists. onViewCreated
 * sets up the toolbar with help and back actions, plus the email row that opens email editing and
 * the account row that copies account details. onDestroyView detaches the presenter first, which
 * ends the store updates before the view is torn down.
 */
package com.solletor.fragment.profileAndSettings

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.BankAccountDetails
import com.solletor.model.user.UserDetails
import com.solletor.util.copyToClipboard
import com.solletor.util.FinanceFormatter
import com.solletor.util.syncElevationWith
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setDebounceOnClickListener

class ProfileMyDetailsFragment : MvpFragment<ProfileMyDetailsView>(), ProfileMyDetailsView, PepperToolbar.ActionListener {

    @Inject
    override lateinit var presenter: ProfileMyDetailsPresenter

    override val mvpView: ProfileMyDetailsView get() = this

    override fun showUserDetails(userDetails: UserDetails) {
        view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_email_address_content)!!.text = userDetails.email
        view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_phone_number_content)!!.text = userDetails.phoneNumber
        // getFullAddress needs a context, so requireContext throws if the fragment is detached.
        view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_post_mail_address_content)!!.text = userDetails.getFullAddress(requireContext())
    }

    override fun showBankAccounts(bankAccountList: List<BankAccountDetails>) {
        // Same rule as the profile tab: only the first account is shown, branch and bank numbers
        // come from fixed string resources, and an empty list hides the card.
        if (!bankAccountList.isEmpty()) {
            view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_account_name_content)!!.text = bankAccountList[0].name
            view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_account_number_content)!!.text = FinanceFormatter.extractLastSegment(bankAccountList[0].iban)
            view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_branch_number_content)!!.text = getString(R.string.profile_account_branch_content)
            view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_bank_number_content)!!.text = getString(R.string.profile_account_bank_content)
            view!!.findViewById<CardView>(R.id.fragment_profile_details_account_info_card)!!.visibility = View.VISIBLE
        } else {
            view!!.findViewById<CardView>(R.id.fragment_profile_details_account_info_card)!!.visibility = View.GONE
        }
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Returns true for the two actions this screen registers (back goes to the activity, help
        // opens contact us) and false for any other, leaving that action unhandled.
        when (action) {
            ToolbarAction.BackBlack -> activity?.onBackPressed()
            ToolbarAction.HelpGrey -> presenter.openContactUs()
            else -> return false
        }

        return true
    }

    fun onContactUsClick() {
        presenter.openContactUs()
    }

    /**
     * Reached through the account info row's listener set in onViewCreated. It copies bank, branch
     * and account number in that order, joined by the presenter, under the label "Account
     * Details".
     */
    private fun onAccountNumberClick() {
        val bankNumber = view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_bank_number_content)!!.text.toString()
        val branchNumber = view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_branch_number_content)!!.text.toString()
        val accountNumber = view!!.findViewById<PepperTextView>(R.id.fragment_profile_details_account_number_content)!!.text.toString()
        val clipboardText = presenter.formatAccountNumber(bankNumber, branchNumber, accountNumber)
        copyToClipboard(context!!, "Account Details", clipboardText, R.string.profile_clipboard_copy, view!!)
    }

    override fun onDestroyView() {
        // Detaching before super makes the presenter clear its subscriptions while the view still
        // exists; an update arriving after the view is gone would make the view!! lookups throw.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<PepperToolbar>(R.id.fragment_profile_details_toolbar)!!.setTitle(R.string.personal_details_title)
        view.findViewById<PepperToolbar>(R.id.fragment_profile_details_toolbar)!!.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // Actions go in the order help, then back, and this fragment handles them in
        // onToolbarAction.
        view.findViewById<PepperToolbar>(R.id.fragment_profile_details_toolbar)!!.setActions(arrayOf(ToolbarAction.HelpGrey, ToolbarAction.BackBlack), this)
        view.findViewById<LinearLayout>(R.id.fragment_profile_details_email_address_wrapper)!!.setDebounceOnClickListener {
            presenter.openEditEmail()
        }
        view.findViewById<View>(R.id.fragment_profile_details_account_info_wrapper)!!.setDebounceOnClickListener {
            onAccountNumberClick()
        }

        // syncElevationWith ties the app bar's elevation to the scroll view below it.
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.fragment_profile_details_app_bar)!!
        val scrollView = view.findViewById<NestedScrollView>(R.id.fragment_profile_details_scroll)!!
        appBarLayout.syncElevationWith(scrollView)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; all view lookups happen later, in
        // onViewCreated and the view methods.
        return inflater.inflate(R.layout.fragment_profile_my_details, container, false)
    }

}
