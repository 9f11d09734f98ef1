/*
 * Fragment that shows the inviter's and the partner's name, ID number and phone for confirmation.
 * It inflates the layout, gives the presenter its arguments, and sends ready-button taps to the
 * presenter's tracking. The presenter calls showInviter and showInvitee back on this view to fill
 * the fields. The presenter arrives by field injection through injectComponent.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JaPartnerConfirmationArguments
import com.solletor.network.endpoint.AccountOwnerData
import kotlinx.android.synthetic.main.fragment_ja_partner_confirm.*
import javax.inject.Inject

class PartnerConfirmationFragment : MvpFragment<JaPartnerConfirmationView>(), JaPartnerConfirmationView {

    @Inject
    override lateinit var presenter: JaPartnerConfirmationPresenter

    override val mvpView: JaPartnerConfirmationView get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_ja_partner_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the presenter already holds its arguments while
        // the base class's onViewCreated runs.
        presenter.arguments = argumentsAs(JaPartnerConfirmationArguments::class.java)

        super.onViewCreated(view, savedInstanceState)

        partnerConfirmCta.setDebounceOnClickListener {
            presenter.trackReadyClick()
        }
    }

    override fun showInviter(inviter: AccountOwnerData) {
        // The name shown is the first name and the last name joined by one space.
        inviterName.text = String.format("%s %s", inviter.firstName, inviter.lastName)
        inviterId.text = inviter.idNumber
        inviterPhone.text = inviter.phoneNumber
    }

    override fun showInvitee(partner: AccountOwnerData) {
        partnerName.text = String.format("%s %s", partner.firstName, partner.lastName)
        partnerId.text = partner.idNumber
        partnerPhone.text = partner.phoneNumber
    }

    override fun injectComponent(component: ApplicationComponent) {
        // presenter is a lateinit injected field, so it has to be filled through this component
        // hook before the fragment uses it.
        component.visit(this)
    }
}
