/*
 * Presenter for an OnboardingAgeView with no behavior of its own: attaching a view just defers to
 * StatefulPresenter.
 */
package unnamed

import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import javax.inject.Inject

class StringsPresenter @Inject constructor(
        stringsMapper: ResourceStrings
) : StatefulPresenter<OnboardingAgeView>() {

    init {
        // The list is created but never kept
        ArrayList<Any>()
    }

    override fun attachView(mvpView: OnboardingAgeView) {
        super.attachView(mvpView)
    }
}
