/*
 * Displays the pending-invitation screen for a joint-account partner. The presenter gets this
 * screen's typed arguments before the base view setup runs. The view methods then write the name
 * and the phone-based texts into their fields.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JaPartnerPendingInvitationArguments
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject

/**
 * Back navigation is disabled here, and the text fields are filled only through the PartnerPendingInvitationView
 * callbacks.
 */
class PartnerPendingInvitationFragment : MvpFragment<PartnerPendingInvitationView>(), PartnerPendingInvitationView {

    @Inject
    override lateinit var presenter: PartnerPendingInvitationPresenter

    override val mvpView: PartnerPendingInvitationView get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_ja_partner_pending_invitation, container, false)

    override fun showInviteeName(fullName: String) {
        val inviterName = requireView().findViewById<PepperTextView>(R.id.inviter_full_name)!!
        inviterName.text = fullName
    }

    /**
     * The phone number feeds three fields. It is substituted into both format strings, and it is
     * also shown on its own in the invitee_full_name field.
     */
    override fun showInviteePhoneNumber(phoneNumber: String) {
        val sendSmsMessage =
                String.format(getString(R.string.ja_pending_invitation_sending_partner_sms), phoneNumber)
        requireView().findViewById<PepperTextView>(R.id.sendingPartnerSms)!!.text = sendSmsMessage

        val waitingInviterMessage =
                String.format(getString(R.string.ja_pending_invitation_waiting_inviter_finalize), phoneNumber)
        requireView().findViewById<PepperTextView>(R.id.waitingPartner)!!.text = waitingInviterMessage

        requireView().findViewById<PepperTextView>(R.id.invitee_full_name)!!.text = phoneNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the presenter has its arguments for whatever the base
        // class does there. argumentsAs is given the expected arguments class.
        presenter.arguments = argumentsAs(JaPartnerPendingInvitationArguments::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun canGoBack(): Boolean = false
}
