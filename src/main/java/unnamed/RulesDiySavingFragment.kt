/*
 * A fragment that serves as its own MVP view, typed as OnboardingAgeView, and inflates the DIY
 * saving rules layout. Its presenter is injected by passing the fragment to the application
 * component's visit method.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class RulesDiySavingFragment : MvpFragment<OnboardingAgeView>(), OnboardingAgeView, RulesDiyView {
    @Inject
    override lateinit var presenter: StringsPresenter

    /**
     * Returns this fragment through asView, so the presenter talks to the fragment directly.
     */
    override val mvpView: OnboardingAgeView get() = asView()


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves the fragment machinery to add the view to the
        // container.
        return inflater.inflate(R.layout.fragment_rules_diy_saving, container, false)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    protected fun asView(): OnboardingAgeView = this
}
