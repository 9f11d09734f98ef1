/*
 * Fragment that acts as the joint-terms-pending view for an injected OnboardingPresenter. It
 * inflates its layout, shows or hides a progress view when the presenter asks, and reports that
 * going back is not allowed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import kotlinx.android.synthetic.main.fragment_joint_terms_pending.*
import javax.inject.Inject

class JointTermsPendingFragment : MvpFragment<JointTermsPendingView>(), JointTermsPendingView {

    @Inject
    override lateinit var presenter: OnboardingPresenter

    /**
     * The fragment itself serves as the JointTermsPendingView for the presenter.
     */
    override val mvpView: JointTermsPendingView get() = this

    /**
     * Reports that back navigation is not allowed from this screen.
     */
    override fun canGoBack(): Boolean = false

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setProgressVisible(visible: Boolean) {
        // GONE removes the progress view from layout rather than only making it invisible.
        termsPendingProgressView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inflated with attachToRoot false, so the returned view is not yet added to the container.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_joint_terms_pending, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
