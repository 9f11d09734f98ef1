/*
 * Shows the success screen after a card activation, offering to notify the user or, when checks
 * are pending, to go on to activate them. createView reads shouldGoToActivateChecks from the
 * screen arguments and hands it to the presenter before attaching this view, so the flag is set by
 * the time the presenter sees the view. The presenter then drives the screen through setupViews,
 * setNotifyEnabled, areNotificationsEnabled and openAppSettings, and both buttons and back press
 * are forwarded to it. The presenter is detached in onDestroyView.
 */
package com.solletor.fragment.creditCard.cardActivation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.NotificationManagerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.CreditCardActivationSuccessArguments
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.BackPressHandler
import unnamed.ApplicationComponent

/**
 * Back press is handled here through BackPressHandler rather than default navigation.
 */
class CreditCardActivationSuccessFragment : BaseScreenFragment(), CardActivationView, BackPressHandler {

    @Inject
    lateinit var presenter: CardActivationPendingPresenter

    @BindView(R.id.card_activation_success_title)
    @JvmField
    var titleText: PepperTextView? = null

    @BindView(R.id.card_activation_success_subtitle)
    @JvmField
    var subtitleText: PepperTextView? = null

    @BindView(R.id.card_activation_success_button)
    @JvmField
    var continueButton: PepperButton? = null

    @BindView(R.id.card_activation_success_no_thanks)
    @JvmField
    var noThanksButton: PepperButton? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_credit_card_activation_success, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Must come before attachView so the presenter knows about pending checks when the view
        // attaches.
        presenter.setCheckbookPending(argumentsAs(CreditCardActivationSuccessArguments::class.java).shouldGoToActivateChecks)
        presenter.attachView(this)
        return view
    }

    /**
     * context!! throws if the fragment is not attached.
     */
    override fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context!!).areNotificationsEnabled()

    /**
     * Only swaps the subtitle and button labels: true shows the activate-checks wording, false the
     * inform-me and no-thanks wording.
     */
    override fun setNotifyEnabled(enabled: Boolean) {
        when {
            enabled -> {
                subtitleText?.text = getString(R.string.credit_card_activation_activate_checks_subtitle)
                continueButton?.text = getString(R.string.credit_card_activation_activate_checks)
                noThanksButton?.text = getString(R.string.credit_card_activation_pending_success_no_right_now)
            }
            !enabled -> {
                subtitleText?.text = getString(R.string.credit_card_activation_pending_success_subtitle)
                continueButton?.text = getString(R.string.credit_card_activation_pending_success_inform_me)
                noThanksButton?.text = getString(R.string.credit_card_activation_pending_success_no_thanks)
            }
        }
    }

    /**
     * Sets the pending-success title and makes the subtitle and no-thanks button visible; the
     * label text comes from setNotifyEnabled.
     */
    override fun setupViews() {
        titleText?.text = getString(R.string.credit_card_activation_pending_success_title)
        subtitleText?.visibility = View.VISIBLE
        noThanksButton?.visibility = View.VISIBLE
    }

    /**
     * Opens the system app-details page for this package, built as a package: URI from the
     * activity's package name; activity!! throws if detached.
     */
    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", activity!!.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Always consumes the back press and lets the presenter navigate home instead.
     */
    override fun onBackPressed(): Boolean {
        presenter.navigateHome()
        return true
    }

    @OnClick(R.id.card_activation_success_button)
    fun onClickContinue() {
        presenter.onNotifyMeClicked()
    }

    @OnClick(R.id.card_activation_success_no_thanks)
    fun onClickNoThanks() {
        presenter.onNotNowClicked()
    }

    /**
     * The presenter is detached before the base class tears the view down.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
