/*
 * Shows the welcome pager and keeps the user on it until they confirm. createView binds the views
 * and attaches the presenter. showUserDetails builds the adapter, opens it on its last position
 * and sets up the page indicator. The adapter's close button reaches onGetStarted, which hands the
 * confirmation to the presenter, and back presses are swallowed.
 */
package com.solletor.fragment.youngAdultWelcome

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.model.user.UserDetails
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator
import javax.inject.Inject
import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent

class YoungAdultWelcomeFragment : BaseScreenFragment(), YoungAdultWelcomeView, BackPressHandler, WelcomePagerAdapter.WelcomeClickListener {

    @JvmField @BindView(R.id.young_welcome_pager) var viewPager: ViewPager? = null
    @JvmField @BindView(R.id.young_welcome_pager_indicator) var circlePageIndicator: CirclePageIndicator? = null
    @Inject lateinit var presenter: YoungAdultWelcomePresenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_young_adult_welcome, container, false)
        unbinder = ButterKnife.bind(this, view)
        presenter.attachView(this)
        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Every press returns true, so back does not leave this screen, and the close button on the
     * WHAT_ELSE page is the way on.
     */
    override fun onBackPressed(): Boolean {
        // deny
        return true
    }

    override fun showUserDetails(userDetails: UserDetails) {
        // Each call builds a new adapter, so all pages are recreated.
        viewPager?.let { pager ->
            val context = requireContext()
            val adapter = WelcomePagerAdapter(context, this)
            // The adapter maps the highest position to CONGRATS, so the pager opens there, and the
            // user swipes toward position 0 to reach WHAT_ELSE.
            pager.setAdapter(adapter)
            // setting view pager directly to 2 to avoid using animation to get there
            pager.setCurrentItem(adapter.count - 1, false)

            circlePageIndicator?.let {
                it.setStrokeWidth(4f)
                it.setStrokeColor(ContextCompat.getColor(context, R.color.transblack))

                it.setRadius(15f)
                it.setPageColor(ContextCompat.getColor(context, R.color.warm_pink_with_50_alpha))
                it.setFillColor(ContextCompat.getColor(context, R.color.warm_pink))
                it.setSnap(true)

                // The pager is linked before its current item is copied, so the indicator marks
                // the same page the pager opened on.
                it.setViewPager(pager)
                it.setCurrentItem(pager.getCurrentItem())
                it.onPageSelected(pager.getCurrentItem())
            }
        }
    }

    override fun onGetStarted() {
        presenter.onWelcomeConfirmed()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
