/*
 * Hosts one tab's content in the R.id.content container of its child fragment manager, with the
 * tab and an optional deep link read from the arguments that newInstance stores. On the first view
 * creation the matching screen is shown through the injected FragmentRouter, which is bound to the
 * child fragment manager in onResume and cleared in onPause. Back presses go first to the content
 * fragment, then to the child back stack, then to the content's TabsBackHandler. openCurrentTab
 * re-selects the tab, keeping the content when its class already matches.
 */
package com.solletor.feature.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.fragment.checkingAccount.CheckingAccountFragment
import com.solletor.fragment.creditCard.CreditCardTransactionsFragment
import com.solletor.fragment.feed.FeedFragment
import com.solletor.fragment.operations.OperationsFragment
import com.solletor.fragment.profileAndSettings.ProfileFragment
import com.solletor.screen.CheckingAccountScreen
import com.solletor.screen.CreditCardTransactionsScreen
import com.solletor.screen.FeedScreen
import com.solletor.screen.OperationsScreen
import com.solletor.screen.ProfileScreen
import javax.inject.Inject
import unnamed.DeepLinkParser
import unnamed.FragmentRouter
import unnamed.Screen
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.bundleOf

class TabWrapperFragment : BaseScreenFragment(), BackPressHandler {

    /**
     * Drives all child navigation; it is filled by injectComponent, which also sets its slide
     * animations.
     */
    @Inject lateinit var fragmentNavigator: FragmentRouter

    fun openCurrentTab() {
        // arguments!! throws if the fragment was not built through newInstance, because nothing
        // else sets TAB_ITEM.
        when (arguments!!.getSerializable(TAB_ITEM) as TabItem) {
            TabItem.HOME ->
                showTab(FeedFragment::class.java, FeedScreen())
            TabItem.ACCOUNT_TRANSACTIONS ->
                showTab(CheckingAccountFragment::class.java, CheckingAccountScreen())
            TabItem.OPERATIONS ->
                showTab(OperationsFragment::class.java, OperationsScreen())
            TabItem.CC_TRANSACTIONS ->
                showTab(CreditCardTransactionsFragment::class.java, CreditCardTransactionsScreen())
            TabItem.PROFILE ->
                showTab(ProfileFragment::class.java, ProfileScreen())
        }
    }

    /**
     * Forwards only when the current content implements TabsVisibilityListener; otherwise it does
     * nothing and returns Unit.
     */
    fun setTabsVisible(tabsVisible: Boolean) =
            (childFragmentManager.findFragmentById(R.id.content) as? TabsVisibilityListener)?.setTabsVisible(tabsVisible) ?: Unit

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tab_wrapper, container, false)
        // After recreation the child fragment manager restores the content itself, so a screen is
        // only created when the container is empty; otherwise a second copy would be shown.
        if (childFragmentManager.findFragmentById(R.id.content) == null) {

            val tabItem = arguments!!.getSerializable(TAB_ITEM) as TabItem
            // Null when newInstance received no deep link, since the key is then left out of the
            // bundle.
            val dleLink = arguments!!.getParcelable<DeepLinkParser.DeepLinkExtra?>(DEEP_LINK_EXTRA)

            val screen = when(tabItem) {
                TabItem.HOME ->
                    FeedScreen(dleLink)
                TabItem.ACCOUNT_TRANSACTIONS ->
                    CheckingAccountScreen(dleLink)
                TabItem.OPERATIONS ->
                    OperationsScreen(dleLink)
                TabItem.CC_TRANSACTIONS ->
                    CreditCardTransactionsScreen(dleLink)
                TabItem.PROFILE ->
                    ProfileScreen(dleLink)
            }
            // The enter animation is overridden with 0 for this first screen only, not the
            // slide-in set in injectComponent.
            fragmentNavigator.showScreen(fragmentNavigator.createScreenAnimated(screen).apply { setEnterAnim(0) })
        }
        return view
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(R.id.content)
        val backPressHandler = currentFragment as? BackPressHandler
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        var handled = true
        // For example, if the content declines and two entries are on the child back stack, one is
        // popped and true is returned. With an empty stack, the result comes from the content's
        // isBackHandled, or is false if it is not a TabsBackHandler, so the caller handles the
        // press.
        if (backPressHandler == null || !backPressHandler.onBackPressed()) {
            if (backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                handled = (currentFragment as? TabsBackHandler)?.isBackHandled() ?: false
            }
        }
        return handled
    }

    /**
     * The router is cleared before super.onPause and attached after super.onResume, so it only
     * works on this child fragment manager while the fragment is resumed.
     */
    override fun onPause() {
        fragmentNavigator.clearStack()
        super.onPause()
    }



    override fun onResume() {
        super.onResume()
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun injectComponent(applicationComponent: ApplicationComponent) {
        // visit must run first, because fragmentNavigator is lateinit and the animation
        // assignments below would throw before injection.
        applicationComponent.visit(this)

        //animations
        fragmentNavigator.enterAnimation = R.anim.slide_in_right
        fragmentNavigator.exitAnimation = R.anim.slide_out_left
        fragmentNavigator.popEnterAnimation = R.anim.slide_in_left
        fragmentNavigator.popExitAnimation = R.anim.slide_out_right
    }

    /**
     * fragmentClass is limited to TabsBackHandler subtypes, so once the exact class matches, the
     * cast below holds; a subclass of fragmentClass does not count as a match.
     */
    private fun showTab(fragmentClass: Class<out TabsBackHandler>, screen: Screen) {
        val entryFragment = childFragmentManager.findFragmentById(R.id.content)
        if (entryFragment != null && entryFragment.javaClass == fragmentClass) {
            (entryFragment as TabsBackHandler).isBackHandled()
        } else {
            // Tab switches replace the content with a fade rather than the router's slide
            // animations.
            val transaction = fragmentNavigator.createScreen(screen, false)
            transaction.setEnterAnim(R.anim.fade_in)
            transaction.setExitAnim(R.anim.fade_out)
            fragmentNavigator.showScreen(transaction)
        }
    }

    companion object {
        private const val TAB_ITEM = "tab_item"
        private const val DEEP_LINK_EXTRA = "deep_link_extra"

        fun newInstance(tabItem: TabItem, deepLinkExtra: DeepLinkParser.DeepLinkExtra?): TabWrapperFragment {
            return TabWrapperFragment().apply {
                // The deep link key is only stored when there is a link, which is why createView
                // may read null.
                if (deepLinkExtra != null) {
                    arguments = bundleOf(TAB_ITEM to tabItem, DEEP_LINK_EXTRA to deepLinkExtra)
                } else {
                    arguments = bundleOf(TAB_ITEM to tabItem)
                }
            }
        }
    }
}
