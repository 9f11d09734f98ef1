/*
 * Shows a joint account invitation intro: a text with the name given to showIntro in bold, a
 * confetti animation, and a button for opening another account. The fragment is the MVP view for
 * an injected JointInvitationPresenter. It hands the presenter phaseData from its arguments, loads
 * phase data on resume and unsubscribes on pause. It owns a ConfettiManager from view creation
 * until the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JointAccountInviteeIntroPrematureArguments
import com.telreto.common.util.ConfettiManager
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject

class JointAccountInviteeIntroPrematureFragment : MvpFragment<JointAccountInviteeIntroPrematureView>(), JointAccountInviteeIntroPrematureView {

    /**
     * Set through component.visit(this) in injectComponent.
     */
    @Inject override lateinit var presenter: JointInvitationPresenter

    override val mvpView: JointAccountInviteeIntroPrematureView get() = this

    /**
     * Non-null only between onViewCreated and onDestroyView; callers use ?. so calls after release
     * do nothing.
     */
    private var confetti: ConfettiManager? = null

    override fun onResume() {
        super.onResume()
        // Paired with unsubscribePhase in onPause, so the phase subscription lives only while the
        // fragment is resumed.
        presenter.loadPhaseData()
    }

    override fun onDestroyView() {
        // Confetti is cancelled before the base class tears the view down, since the manager was
        // built on this view's FrameLayout.
        releaseConfetti()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribePhase()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_joint_invitee_intro_premature, container, false)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun canGoBack(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, and so before onResume triggers loadPhaseData.
        presenter.phaseData = argumentsAs(JointAccountInviteeIntroPrematureArguments::class.java).phaseData
        super.onViewCreated(view, savedInstanceState)

        // Confetti is drawn inside the layout's wrapper FrameLayout; the !! throws if the layout
        // lacks that id.
        confetti = ConfettiManager.from(requireActivity(),
            requireView().findViewById<FrameLayout>(R.id.jaInviteeIntroPrematureConfettiWrapper)!!)
        resumeConfettiIfVisible()

        // Debounced, so a quick repeat tap does not reach onAnotherAccountClicked again.
        requireView().findViewById<PepperButton>(R.id.jaInviteeIntroPrematureNewAccountBtn)!!
            .setDebounceOnClickListener { presenter.onAnotherAccountClicked() }
    }

    /** Shows the intro text with the inviter's name in bold. */
    override fun showIntro(name: String) {
        val introText: String = getString(
            R.string.ja_invitee_intro_premature_text, name)
        // Bolds the first place name occurs in the formatted text; example: a 4-letter name at
        // index 10 gives a span from 10 to 14, end exclusive.
        val start = introText.indexOf(name)
        val end = start + name.length
        val spannableString = SpannableStringBuilder(introText)
        spannableString.setSpan(FontSpan("", FontFamily.Font.orionBold.typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeIntroPrematureText)!!.text = spannableString
    }

    private fun resumeConfettiIfVisible() {
        val fm = fragmentManager // may be null
        if (fm != null) {
            val fragments: List<Fragment> = fm.fragments
            // The animation starts only when this fragment is the last one the manager lists;
            // otherwise the confetti stays idle.
            if (fragments.isNotEmpty() && fragments.last() is JointAccountInviteeIntroPrematureFragment) {
                confetti?.startAnimation()
            }
        }
    }

    private fun releaseConfetti() {
        confetti?.cancelAnimation()
        // Dropping the reference makes any later release a no-op.
        confetti = null
    }

}
