/*
 * Referral screen fragment that turns taps, back presses and permission results into
 * ReferralPresenter calls and analytics events. The presenter is attached when the view is created
 * and detached in onDestroyView, so it only talks to a live view. Reading contacts goes through
 * RxPermissions for the system prompt and through ContactsPermissionDialog for a rationale. The
 * dialog's accept and deny callbacks come back to this fragment as its target.
 */
package com.solletor.feature.referral

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.PermissionsEvent
import com.solletor.analytics.PermissionsEventFactory
import com.solletor.analytics.ReferralEvent
import com.solletor.analytics.ReferralEventFactory
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.telreto.common.util.ToastUtils.showToast
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar
import com.tbruyelle.rxpermissions.RxPermissions
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible
class ReferralPickFriendsFragment : BaseScreenFragment(), ReferralView, PepperToolbar.ActionListener,
        ContactsPermissionDialog.Callback, BackPressHandler {

    @Inject lateinit var presenter: ReferralPresenter
    @Inject lateinit var analytics: AnalyticsManager;

    /**
     * Nullable because ButterKnife fills these only after bind in createView.
     */
    @JvmField @BindView(R.id.progress_view) var progressView: PepperProgressView? = null
    @JvmField @BindView(R.id.toolbar) var toolbar: PepperToolbar? = null

    private var permissionDialog: ContactsPermissionDialog? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_referral_pick_friends, container, false)
        // Binding must come before setActions, which needs toolbar filled in.
        unbinder = ButterKnife.bind(this, view)

        toolbar?.setActions(arrayOf(ToolbarAction.CancelBlack), this)

        presenter.attachView(this)

        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        progressView?.let { setVisible(it, isLoading) }
    }

    override fun onToolbarAction(action: Identifiable?): kotlin.Boolean {
        when (action) {
            // Cancel logs the exit event, asks the activity to go back and returns true to mark
            // the action handled; any other action returns false.
            ToolbarAction.CancelBlack -> {
                analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_EXIT));
                activity?.onBackPressed()
                return true
            }
        }
        return false
    }

    override fun onBackPressed(): kotlin.Boolean {
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_EXIT));
        // Returning false leaves the back press to default handling after the exit event is
        // logged.
        return false
    }

    /**
     * The fragment must be attached, since context!! throws otherwise.
     */
    override fun isContactsPermissionGranted(): kotlin.Boolean =
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_CONTACTS) ==
                    PackageManager.PERMISSION_GRANTED

    override fun showReferralIntro() {
        analytics.track(PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.PERMISSION_REQUEST, "READ_CONTACTS"));
        RxPermissions(activity!!)
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe({ granted ->
                    if (granted) {
                        presenter.openReferralContacts()
                    } else {
                        presenter.onContactsAccessPrompted()
                    }
                }, { e -> Timber.e(e, "Request CONTACTS permission failed") })
    }

    override fun isAccessPromptShown(): kotlin.Boolean {
        // True when Android advises showing a rationale, which is after a prior denial without a
        // never-ask-again choice.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.READ_CONTACTS)
    }

    override fun showPermissionRationale() {
        permissionDialog = ContactsPermissionDialog()
                .also {
                    // Setting this fragment as target lets the dialog reach it for
                    // onPermissionAccepted and onPermissionDenied; the request code is not read
                    // here.
                    it.setTargetFragment(this, /* requestCode= */0)
                    it.show(activity!!.supportFragmentManager, "contacts_permission_dialog")}
    }

    override fun onPermissionAccepted() {
        permissionDialog?.dismiss()
        analytics.track(PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.PERMISSION_GRANTED, "READ_CONTACTS"));
        // After acceptance the presenter's start step runs again.
        presenter.onScreenStarted()
    }

    override fun onPermissionDenied() {
        analytics.track(PermissionsEventFactory.create(PermissionsEvent.AnalyticsName.PERMISSION_DENIED, "READ_CONTACTS"));
        permissionDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // REFERRAL_REACHED is logged on each view creation, so a rebuilt view logs it again.
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_REACHED));
    }

    override fun showTermsError() {
        showToast(this, R.string.firebase_download_problem)
    }

    @OnClick(R.id.pickFriends) fun onClickPickFriends() {
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_CONTINUE_TO_CONTACTS));
        // The tap only logs and asks the presenter; it does not check the permission itself.
        presenter.onContactsPermissionRequested()
    }

    @OnClick(R.id.termsAndConditions) fun onClickTermsAndConditions() {
        analytics.track(ReferralEventFactory.create(ReferralEvent.AnalyticsName.REFERRAL_TERMS_AND_CONDITIONS));
        presenter.loadTerms()
    }
}
