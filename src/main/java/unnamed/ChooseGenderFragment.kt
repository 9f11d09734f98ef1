/*
 * Onboarding step that inflates a two-button layout and passes a male or female choice to its
 * injected presenter. The fragment acts as its own MVP view and refuses back navigation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.telreto.common.widget.PepperButton
import javax.inject.Inject

class ChooseGenderFragment : MvpFragment<SimpleView>(), SimpleView {

    @Inject
    override lateinit var presenter: OnboardingAgePresenter

    override val mvpView: SimpleView get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_choose_onboarding_gender, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing button id throws at !! instead of leaving that choice without a listener.
        requireView().findViewById<PepperButton>(R.id.onboarding_gender_male_button)!!.setDebounceOnClickListener {
            presenter.selectMale()
        }

        requireView().findViewById<PepperButton>(R.id.onboarding_gender_female_button)!!.setDebounceOnClickListener {
            presenter.selectFemale()
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Always reports false, whatever the screen's state.
     */
    override fun canGoBack() = false
}
