/*
 * Records the gender chosen during onboarding in the shared OnboardingData, then moves onboarding
 * to the age step and pushes the age screen.
 */
package unnamed

import com.solletor.core.StatefulPresenter
import com.solletor.model.OnboardingData
import com.solletor.screen.ChooseOnboardingAgeScreen
import javax.inject.Inject

class OnboardingAgePresenter @Inject constructor(
    private val activityNavigator: ScreenNavigator,
    private val onboardingData: OnboardingData
    ) : StatefulPresenter<SimpleView>() {

    /**
     * The state is set before the push, so it already reads ChooseOnboardingAge when the new
     * screen appears.
     */
    private fun goToAgeScreen() {
        onboardingData.state = OnboardingData.State.ChooseOnboardingAge
        activityNavigator.pushScreen(ChooseOnboardingAgeScreen())
    }

    fun selectFemale() {
        onboardingData.isMale = false
        goToAgeScreen()
    }

    fun selectMale() {
        onboardingData.isMale = true
        goToAgeScreen()
    }
}
