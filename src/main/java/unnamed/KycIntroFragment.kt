/*
 * Shows a KYC intro layout with a progress view and a load button that hands work to an injected
 * KycPresenter. When the view is created, the fragment gives the presenter its KycArguments and
 * wires a debounced click to startKycImport. Through the LoadingView interface, setLoading shows
 * or hides the progress view. Back navigation is refused.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.KycArguments
import com.telreto.common.widget.PepperProgressView
import javax.inject.Inject

class KycIntroFragment : MvpFragment<LoadingView>(), LoadingView {

    @Inject
    override lateinit var presenter: KycPresenter

    /**
     * The fragment is its own view, so the presenter talks back to it directly.
     */
    override val mvpView: LoadingView get() = this

//region view state
override fun setLoading(loading: Boolean) {
    // requireView throws outside the view's lifetime, and the !! operator fails if the layout
    // lacks kycProgressView; GONE also frees the space.
    requireView().findViewById<PepperProgressView>(R.id.kycProgressView)!!.apply {
        visibility = when(loading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
//endregion

//region life cycle
override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Arguments are set before the button is wired, so any click already finds them on the
    // presenter.
    presenter.arguments = argumentsAs(KycArguments::class.java)
    requireView().findViewById<Button>(R.id.loadKycButton)!!.apply {
        // The debounced listener keeps rapid taps from starting several imports at once.
        setDebounceOnClickListener {
            presenter.startKycImport()
        }
    }
}
//endregion

//region injection
override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
}
//endregion

//region layout
override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    // attachToRoot is false because the fragment machinery attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_kyc_intro, container, false)
}
//endregion

//region navigation
override fun canGoBack() = false
override fun onDestroyView() {
    super.onDestroyView()
}
//endregion
}
