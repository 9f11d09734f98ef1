/*
 * Shows the signed-in user's name, last login time and first bank account on a scrollable profile
 * tab, and turns button clicks into calls on the injected ProfileAndSettingsPresenter. createView
 * binds the views with ButterKnife and gives the presenter the tab controller as its router, along
 * with the deep link from the tab arguments. mvpView returns the fragment itself, so
 * showUserDetails, showBankAccounts and showDetailsError are the ways in for screen updates. The
 * bound fields are nullable, so an update skips any view that is not bound. Back presses from the
 * tab host go through isBackHandled, which scrolls the page up before the tab is allowed to go
 * back.
 */
package com.solletor.fragment.profileAndSettings

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.activity.ReportsActivity
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.feature.tabs.TabItem
import com.solletor.feature.tabs.TabsBackHandler
import com.solletor.model.BankAccountDetails
import com.solletor.model.arguments.MainTabArguments
import com.solletor.model.user.UserDetails
import com.solletor.util.copyToClipboard
import com.solletor.util.FinanceFormatter
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.joda.time.format.DateTimeFormat
import unnamed.ApplicationComponent
import unnamed.setVisible

class ProfileFragment : MvpFragment<ProfileDetailsView>(), ProfileDetailsView, TabsBackHandler {

    @BindView(R.id.fragment_profile_title_user_name)
    @JvmField
    var titleName: PepperTextView? = null

    @BindView(R.id.fragment_profile_title_last_login)
    @JvmField
    var titleLastDate: PepperTextView? = null

    @BindView(R.id.fragment_profile_account_info_card)
    @JvmField
    var accountInfoCardView: CardView? = null

    @BindView(R.id.fragment_profile_account_name_content)
    @JvmField
    var accountNameContent: PepperTextView? = null

    @BindView(R.id.fragment_profile_account_number_content)
    @JvmField
    var accountNumberContent: PepperTextView? = null

    @BindView(R.id.fragment_profile_branch_number_content)
    @JvmField
    var branchNumberContent: PepperTextView? = null

    @BindView(R.id.fragment_profile_bank_number_content)
    @JvmField
    var bankNumberContent: PepperTextView? = null

    @Inject
    override lateinit var presenter: ProfileAndSettingsPresenter

    @BindView(R.id.fragment_profile_scroll_view)
    @JvmField
    var scrollView: ScrollView? = null

    override val mvpView: ProfileDetailsView get() = this

    override fun isBackHandled(): Boolean {
        // isAtTop is true only when the scroll view is bound and not scrolled. The scroll back to
        // (0,0) runs in every case. When the page is scrolled down, the first back press only
        // brings it up and returns true; the next press, now at the top, returns false so the back
        // press goes on.
        val isAtTop = scrollView != null && scrollView!!.scrollY == 0
        scrollView?.smoothScrollTo(0, 0)
        return !isAtTop
    }

    override fun showUserDetails(userDetails: UserDetails) {
        titleName?.let {
            // Joins the two name fields with one space, first name then last name.
            val fullName = String.format("%s %s", userDetails.firstNameHE, userDetails.lastNameHE)
            it.text = fullName
        }

        if (userDetails.lastLogin != null) {
            // The date prints as two-digit day.month.year and the time as 24-hour hours:minutes.
            // Both fill the string resource's two placeholders, date first.
            val dateFormat = DateTimeFormat.forPattern("dd.MM.yy")
            val timeFormat = DateTimeFormat.forPattern("HH:mm")
            val format = getString(R.string.profile_title_last_date)
            titleLastDate?.let {
                it.text = String.format(format, dateFormat.print(userDetails.lastLogin), timeFormat.print(userDetails.lastLogin))
            }
            titleLastDate?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so no blank space is kept when there is no last login.
            titleLastDate?.visibility = View.GONE
        }
    }

    override fun showBankAccounts(accounts: List<BankAccountDetails>) {
        // Only the first account in the list is shown and any others are ignored; an empty list
        // hides the whole card.
        if (!accounts.isEmpty()) {

            accountNameContent?.text = accounts[0].name
            // The number shown is whatever FinanceFormatter.extractLastSegment takes from the
            // IBAN, not the full IBAN.
            accountNumberContent?.text = FinanceFormatter.extractLastSegment(accounts[0].iban)
            // Branch and bank numbers come from fixed string resources, not from the account, so
            // they are the same for every account.
            branchNumberContent?.text = getString(R.string.profile_account_branch_content)
            bankNumberContent?.text = getString(R.string.profile_account_bank_content)
            accountInfoCardView?.setVisible(true)

        } else {
            accountInfoCardView?.setVisible(false)
        }
    }

    override fun showDetailsError() {
        // On a details error, the fragment's arguments are replaced by plain profile-tab arguments
        // with no deep link; nothing on screen changes here.
        val params = MainTabArguments(tabItem = TabItem.PROFILE, deepLinkExtra = null)
        setArgumentsData(params.serialize())
    }

    @OnClick(R.id.fragment_profile_button_my_details)
    fun onMyDetailsClick() {
        presenter.openMyDetails()
    }

    @OnClick(R.id.fragment_profile_button_settings)
    fun onSecuritySettingsClick() {
        presenter.openSettings()
    }

    @OnClick(R.id.fragment_profile_button_push_settings)
    fun onPushSettingsClick() {
        presenter.openPushSettings()
    }

    @OnClick(R.id.fragment_profile_button_me_forex)
    fun onCommissionsClicked() {
        presenter.openCommissions()
    }

    @OnClick(R.id.fragment_profile_button_docs)
    fun onDocumentsClick() {
        // Documents open in their own activity, above the tabs.
        startActivity(Intent(requireContext(), ReportsActivity::class.java))
    }

    @OnClick(R.id.fragment_profile_button_customer_service)
    fun onCustomerSupport() {
        presenter.openCustomerSupport()
    }

    @OnClick(R.id.fragment_profile_button_accessibility)
    fun onAccessibilityClick() {
        presenter.openAccessibility()
    }

    @OnClick(R.id.fragment_profile_button_about_us)
    fun onAboutUsClick() {
        presenter.openAboutUs()
    }

    @OnClick(R.id.fragment_profile_logout_button)
    fun onLogOutClick() {
        // Passes the host activity, which is null while the fragment is not attached.
        presenter.finishAffinity(activity)
    }

    @OnClick(R.id.fragment_profile_button_close_account)
    fun onClickCloseAccount() {
        presenter.requestAccountClosure()
    }

    @OnClick(R.id.fragment_profile_account_info_layout, R.id.fragment_profile_account_number_layout)
    fun onAccountNumberClick() {
        // The copied text is built from what the labels currently display, so it matches the
        // screen as last set by showBankAccounts, in bank, branch, account order.
        val bankNumber = bankNumberContent?.text.toString()
        val branchNumber = branchNumberContent?.text.toString()
        val accountNumber = accountNumberContent?.text.toString()

        val clipboardText = presenter.formatBankAccount(bankNumber, branchNumber, accountNumber)
        // The forced context and view make this throw if it runs while the fragment has no context
        // or view.
        copyToClipboard(context!!, "Account Details", clipboardText, R.string.profile_clipboard_copy, view!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // The binding handle is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view)

        // reads the tab arguments once; the result itself is not used
        val arguments = argumentsAs(MainTabArguments::class.java)
        // The router is set before the deep link is passed on; the deep link may be null, as it is
        // in the arguments that showDetailsError writes.
        presenter.setViewRouter(tabController)
        presenter.setDeeplink(argumentsAs(MainTabArguments::class.java).deepLinkExtra)

        return view
    }

}
