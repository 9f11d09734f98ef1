/*
 * Screen for picking whom to invite to a joint account from the device contacts, serving as the
 * MVP view of an injected JointInvitePresenter. The presenter drives the screen: it sends the list
 * through showItems, toggles the permission prompt, requests the contacts permission, and opens a
 * number chooser when a contact needs one. Input flows back the other way: debounced, trimmed,
 * lowercased search text goes to setSearchQuery, picks reach onResult through the adapter built
 * with this fragment, and a chosen number arrives through onNumberSelected. Views are looked up by
 * id from requireView on each call, so these methods only work while the view exists.
 */
package unnamed

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import com.telreto.common.util.addLink

import com.telreto.common.util.getSpannable
import android.support.v4.content.ContextCompat
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.util.MenuDividerDecoration
import com.solletor.widget.ClearableEditText
import com.telreto.common.util.ActivityUtils
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class JointAccountInviteeFragment : MvpFragment<JointAccountInviteeView>(),
    JointAccountInviteeView,PepperToolbar.ActionListener, ResultCallback,
    ChooseFromNumbersDialog.NumberListener {

    /**
     * Filled by injectComponent before the presenter is used.
     */
    @Inject override lateinit var presenter: JointInvitePresenter

    override val mvpView: JointAccountInviteeView get() = this

    /**
     * Used to hide the keyboard once an invitee is picked.
     */
    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    /**
     * Null until setupInviteeList runs in onViewCreated, so showItems before then drops the list.
     */
    private var adapter: InviteeAdapter? = null
    /**
     * Holds the open chooser, or the one the FragmentManager restored by tag, so its listener
     * points at this fragment.
     */
    private var numberDialog: ChooseFromNumbersDialog? = null
    /**
     * Holds the search-box text subscription from onViewCreated, released in onDestroyView so no
     * query reaches a torn-down view.
     */
    private var permissionSubscription: Subscription? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View =
            inflater.inflate(R.layout.fragment_choose_joint_account_invitee, container, false)

    fun hasToolbar(): Boolean = false

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setPermissionPromptVisible(visible: Boolean) {
        // GONE removes the prompt from layout entirely instead of leaving blank space.
        requireView().findViewById<ConstraintLayout>(R.id.chooseJaInviteePermissionWrapper)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * True only when READ_CONTACTS is currently granted to this app.
     */
    override fun hasContactsPermission(): Boolean = android.support.v4.content.ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    override fun requestContactsPermission() {
        // On grant the presenter reloads contacts; on denial it tracks the no-access case; stream
        // errors go to the shared logger.
        RxPermissions(requireActivity())
                .request(Manifest.permission.READ_CONTACTS)
               .subscribe({ granted ->
                    if (granted) {
                        presenter.reloadContacts()
                    } else {
                        presenter.trackNoAccessError()
                    }
                }, PermissionErrorLogger.instance)
    }

    override fun onDestroyView() {
        // Unsubscribed before the view is torn down so debounced text cannot arrive afterwards.
        permissionSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume; the presenter decides whether a load is actually needed.
        presenter.loadContactsIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back and FAQ taps are routed to onToolbarAction.
        requireView().findViewById<PepperToolbar>(R.id.chooseJaInviteeToolbar)!!.setActions(arrayOf(ToolbarAction.BackBlack, ToolbarAction.Faq), this)
        requireView().findViewById<ClearableEditText>(R.id.chooseJaInviteeSearch)!!.clearIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_clear_non_transparent)
        requireView().findViewById<ClearableEditText>(R.id.chooseJaInviteeSearch)!!.startIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_invitee)

        // Must run before the search subscription, whose first emission can make the presenter
        // push items to the adapter.
        setupInviteeList()

        // textChanges emits the current text at once, so 200 ms later the presenter also receives
        // the initial query.
        permissionSubscription = RxTextView.textChanges(requireView().findViewById<ClearableEditText>(R.id.chooseJaInviteeSearch)!!)
                .debounce(SearchBoxDebounce, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter.setSearchQuery(it.toString().trim().toLowerCase()) }

        // A tap on the "settings" span asks for the contacts permission again.
        val text = getSpannable(R.string.ja_choose_invitee_permission_tip)
        // Make the "settings" text clickable
        addLink(text, SettingsLinkUrl) { requestContactsPermission() }

        // A transparent highlight hides the tap flash on the link span.
        requireView().findViewById<PepperTextView>(R.id.chooseJaInviteePermissionLabel)!!.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the span's click would never be delivered.
        requireView().findViewById<PepperTextView>(R.id.chooseJaInviteePermissionLabel)!!.movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<PepperTextView>(R.id.chooseJaInviteePermissionLabel)!!.text = text

        // After recreation a shown dialog is restored by tag; as? yields null when none is
        // present.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(FRAG_TAG_CHOOSE_NUMBER) as? ChooseFromNumbersDialog
        numberDialog = fragment
        numberDialog?.setListener(this)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Returns true when the action was handled and false to let other handlers take it.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.BackBlack) {
            activity?.onBackPressed()
        } else if (action == ToolbarAction.Faq) {
            presenter.openFaq()
        } else {
            return false
        }
        return true
    }

    override fun onResult(invitee: Template) {
        // Keyboard is hidden before the presenter moves on with the selection.
        softKeyboard.hide(requireView().findViewById<ClearableEditText>(R.id.chooseJaInviteeSearch)!!)
        presenter.onInviteeSelected(invitee)
    }

    override fun showItems(items: List<Template>) {
        adapter?.submitList(items)
    }

    override fun showNumberChooser(contact: InviteeSearchResultContact) {
        // A new dialog is built each time; its listener is set before show, and the tag lets
        // onViewCreated find it after recreation.
        numberDialog = ChooseFromNumbersDialog.newInstance(contact)
        numberDialog?.setListener(this)
        numberDialog?.show(requireActivity().supportFragmentManager, FRAG_TAG_CHOOSE_NUMBER)
    }

    /**
     * Dropping the reference means the next showNumberChooser builds a fresh dialog.
     */
    override fun onNumberSelected(contact: InviteeSearchResultContact, number: String) {
        numberDialog?.dismiss()
        numberDialog = null
        // The presenter gets the contact with the chosen number only after the dialog is gone.
        presenter.onNumberSelected(contact, number)
    }

    private fun setupInviteeList() {
        adapter = InviteeAdapter(this)
        val itemAnimator = DefaultItemAnimator()
        // Disabling change animations stops items that update in place from cross-fading.
        itemAnimator.setSupportsChangeAnimations(false)
        requireView().findViewById<RecyclerView>(R.id.chooseJaInviteeRecycler)!!.setItemAnimator(itemAnimator)
        requireView().findViewById<RecyclerView>(R.id.chooseJaInviteeRecycler)!!.layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.chooseJaInviteeRecycler)!!.adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.chooseJaInviteeRecycler)!!.addItemDecoration(MenuDividerDecoration(context))
    }

    // Invalid number
    override fun showInvalidNumberError() {
        // Anchored to the coordinator so the Snackbar lays out inside this screen.
        Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.chooseJaInviteeCoordinator)!!,
                R.string.ja_choose_invitee_invalid_number, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError() {
        ActivityUtils.showError(requireActivity())
    }

    companion object {
        /**
         * Milliseconds of typing pause before a query is sent.
         */
        private const val SearchBoxDebounce = 200L

        // Runtime permission
        private const val  SettingsLinkUrl: String = "settings"
        // Fragment tag
        const val  FRAG_TAG_CHOOSE_NUMBER = "choose_number";
    }
}
