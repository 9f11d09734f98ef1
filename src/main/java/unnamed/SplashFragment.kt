/*
 * Splash screen whose only control is a chat call-to-action. The presenter toggles that control's
 * visibility through setProgressVisible. Tapping it opens the dialer for the service centre
 * through PhoneNumberUtils. Dependencies are injected through the application component.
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
import com.solletor.util.PhoneNumberUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_splash.*

class SplashFragment : MvpFragment<ProgressView>(), ProgressView {
    @Inject
    override lateinit var presenter: OnboardingV2Presenter

    override val mvpView: ProgressView get() = this

    override fun setProgressVisible(isVisible: Boolean) {
        // Despite the method name, this shows or hides the chat call-to-action button, not a
        // progress indicator.
        splashChatCta.visibility = if(isVisible) View.VISIBLE else View.GONE
    }





    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View = inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashChatCta.setDebounceOnClickListener {
            // requireContext throws if the fragment is no longer attached when the click arrives.
            val activity = this@SplashFragment.requireContext()
            PhoneNumberUtils.dialServiceCenter(activity)
        }
    }

    override fun injectComponent(injector: ApplicationComponent) {
        injector.visit(this)
    }

}
