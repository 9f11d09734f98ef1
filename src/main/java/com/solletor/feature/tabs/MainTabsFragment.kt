/*
 * Hosts five tab wrapper fragments under one bottom navigation bar and acts as the view that
 * TabsPresenter drives. On first creation, createView adds each tab's TabWrapperFragment into its
 * own wrapper container under a fixed tag, and later lookups find them again by that tag. A tap on
 * the bar logs an analytics event and goes to presenter.selectTab, which calls back showTab,
 * updateTabSelection or reselectTab. The current tab is saved and restored through the instance
 * state, and back presses go to the current tab's fragment.
 */
package com.solletor.feature.tabs

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.transition.Transition
import android.support.transition.TransitionManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.analytics.TabsEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.MainTabArguments
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.DeepLinkParser
import unnamed.ApplicationComponent
import unnamed.SdkVersion

/**
 * Tabs control fragment
 */
class MainTabsFragment
    : BaseScreenFragment(), BackPressHandler, TabsMvpView, BottomNavigationView.OnNavigationItemSelectedListener {
    // Views whose visibility showTab switches: the one whose id equals the selected tab's wrapper
    // id becomes VISIBLE, and every other one becomes GONE.
    @JvmField internal var wrappers: List<View> = emptyList()

    @Inject internal lateinit var presenter: TabsPresenter
    @Inject internal lateinit var analytics: AnalyticsManager

    @BindView(R.id.bottom_navigation) @JvmField internal var bottomNavigation: BottomNavigationViewEx? = null
    // Container whose child visibility changes showTab animates. It is dereferenced with !! there,
    // so showTab must only run while the view is bound.
    @BindView(R.id.main_tabs_content) @JvmField internal var tabsContent: ViewGroup? = null

    // Reads the presenter's state, not the checked menu item.
    val isHomeTabSelected: Boolean
        get() = presenter.getCurrentTab() === TabItem.HOME

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    // Runs from the presenter's user-type subscription, which uses distinctUntilChanged, so it
    // runs once per change of type. The item is added only when absent, so repeated true calls
    // never duplicate it, and 3 is its order in the menu. Removing an absent item does nothing.
    // The tab's fragment stays added either way.
    override fun setCreditCardTabVisible(visible: Boolean) {
        bottomNavigation?.apply {
            if (visible) {
                if (menu.findItem(R.id.navigate_credit_card) == null) {
                    menu.add(0, R.id.navigate_credit_card, 3, getString(R.string.tab_title_credit_card))
                            .setIcon(R.drawable.selector_tab_icon_credit_card)
                }
            } else {
                menu.removeItem(R.id.navigate_credit_card)
            }
            // Repeats the bar setup from createView after the menu has changed.
            b(false)
            a(false)
            itemIconTintList = null
        }
    }

    fun selectHomeTab() {
        presenter.selectTab(TabItem.HOME)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main_tabs, container, false)

        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(MainTabArguments::class.java)

        // Runs only on first creation. After recreation the child fragment manager restores the
        // five tagged fragments itself. Every tab gets the same deep link extra, and the credit
        // card tab is added even if its menu item is hidden later.
        if (savedInstanceState == null) {
            addTabFragment(TabItem.HOME, arguments.deepLinkExtra)
            addTabFragment(TabItem.ACCOUNT_TRANSACTIONS, arguments.deepLinkExtra)
            addTabFragment(TabItem.OPERATIONS, arguments.deepLinkExtra)
            addTabFragment(TabItem.CC_TRANSACTIONS, arguments.deepLinkExtra)
            addTabFragment(TabItem.PROFILE, arguments.deepLinkExtra)
        }

        // Registering this fragment routes bar taps to onNavigationItemSelected.
        if (bottomNavigation != null) {
            bottomNavigation!!.setOnNavigationItemSelectedListener(this)
            bottomNavigation!!.b(false)
            bottomNavigation!!.a(false)
            // A null tint list leaves the icons in their own drawable colours, here the selector
            // drawables.
            bottomNavigation!!.itemIconTintList = null
        }

        // accessibilityTraversalBefore exists only from API 22. It makes screen readers visit the
        // bar before the tab content.
        if (SdkVersion.isAtLeastLollipopMr1) {
            bottomNavigation?.accessibilityTraversalBefore = R.id.main_tabs_content
        }

        // initTab must come before attachView, because attachView immediately shows the
        // presenter's currentTab, so the argument's tab is the first one shown. On recreation,
        // onViewStateRestored then selects the saved tab.
        presenter.initTab(arguments.tabItem, arguments.deepLinkExtra)
        presenter.attachView(this)

        return view
    }

    override fun showTab(tabItem: TabItem) {
        val wrapperId = tabWrapperId(tabItem)
        val menuId = tabMenuId(tabItem)

        // The delayed transition records the children of tabsContent, so the visibility changes
        // below animate over 100 ms.
        val transition: Transition = android.support.transition.AutoTransition()
        transition.duration = 100
        TransitionManager.beginDelayedTransition(tabsContent!!, transition)

        for (wrapper in wrappers) {
            wrapper.visibility = if (wrapper.id == wrapperId) View.VISIBLE else View.GONE
        }

        // The safe calls skip the check when the item is absent, as for the credit card tab while
        // it is hidden.
        bottomNavigation?.menu?.findItem(menuId)?.isChecked = true
    }

    // Called when the already-current tab is selected again.
    override fun reselectTab(tabItem: TabItem) {
        val tabFragment = findTabFragment(tabItem)
        tabFragment.openCurrentTab()
    }

    // Passes the current tab fragment's answer through unchanged.
    override fun onBackPressed(): Boolean {
        return findTabFragment(presenter.getCurrentTab()).onBackPressed()
    }

    override fun onDestroyView() {
        // Detaching first clears the presenter's user-details subscription, so no menu update
        // arrives once the view is torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // TabItem is an enum and therefore Serializable; onViewStateRestored reads it back under
        // the same key.
        outState.putSerializable("current_tab", presenter.getCurrentTab())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The safe cast gives null when nothing was saved, which keeps the tab chosen in
        // createView. Example: the arguments name HOME and PROFILE was saved, so createView shows
        // HOME and selectTab(PROFILE) then switches. If both are HOME, selectTab takes the
        // reselect path instead.
        val tabItem = savedInstanceState?.getSerializable("current_tab") as? TabItem
        if (tabItem != null) {
            presenter.selectTab(tabItem)
        }
    }

    // An unknown item id throws in tabForMenuId before anything is logged. Otherwise the tab's
    // click event is tracked, and then selection goes through the presenter. Returning true marks
    // the tapped item as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tabItem = tabForMenuId(item.itemId)
        when (tabItem) {
            TabItem.HOME -> {
                analytics.track(
                        TabsEvent.Builder(TabsEvent.AnalyticsName.TAB_HOME_CLICK).build()
                )
            }
            TabItem.ACCOUNT_TRANSACTIONS -> {
                analytics.track(
                        TabsEvent.Builder(TabsEvent.AnalyticsName.TAB_CA_CLICK).build()
                )
            }
            TabItem.OPERATIONS -> {
                analytics.track(
                        TabsEvent.Builder(TabsEvent.AnalyticsName.TAB_OPERATIONS_CLICK).build()
                )
            }
            TabItem.CC_TRANSACTIONS -> {
                analytics.track(
                        TabsEvent.Builder(TabsEvent.AnalyticsName.TAB_CC_CLICK).build()
                )
            }
            TabItem.PROFILE -> {
                analytics.track(
                        TabsEvent.Builder(TabsEvent.AnalyticsName.TAB_PROFILE_CLICK).build()
                )
            }
        }
        presenter.selectTab(tabItem)
        return true
    }

    override fun updateTabSelection(tabItem: TabItem) {
        // Tells all five wrapper fragments whether each is the selected one, and only the match
        // gets true. This relies on createView having added every fragment, including the credit
        // card one.
        for (item in TabItem.values()) {
            findTabFragment(item).setTabsVisible(item === tabItem)
        }
    }

    // These tags must match the ones used in addTabFragment. The cast throws if no fragment has
    // the tag or if it is not a TabWrapperFragment.
    private fun findTabFragment(tabItem: TabItem): TabWrapperFragment {
        val fragment = childFragmentManager.findFragmentByTag(when (tabItem) {
            TabItem.HOME -> "home"
            TabItem.ACCOUNT_TRANSACTIONS -> "account"
            TabItem.OPERATIONS -> "operations"
            TabItem.CC_TRANSACTIONS -> "credit_card"
            TabItem.PROFILE -> "profile"
        })
        return fragment as TabWrapperFragment
    }

    // Inverse of tabForMenuId, so the two mappings must stay in sync.
    private fun tabMenuId(tabItem: TabItem): Int {
        return when (tabItem) {
            TabItem.HOME -> R.id.navigate_home
            TabItem.ACCOUNT_TRANSACTIONS -> R.id.navigate_account
            TabItem.OPERATIONS -> R.id.navigate_operations
            TabItem.CC_TRANSACTIONS -> R.id.navigate_credit_card
            TabItem.PROFILE -> R.id.navigate_profile
        }
    }

    // Ids of the containers that receive the tab fragments in addTabFragment and whose visibility
    // showTab switches.
    private fun tabWrapperId(tabItem: TabItem): Int {
        return when (tabItem) {
            TabItem.HOME -> R.id.main_tabs_home_tab_wrapper
            TabItem.ACCOUNT_TRANSACTIONS -> R.id.main_tabs_account_tab_wrapper
            TabItem.OPERATIONS -> R.id.main_tabs_operations_tab_wrapper
            TabItem.CC_TRANSACTIONS -> R.id.main_tabs_credit_card_tab_wrapper
            TabItem.PROFILE -> R.id.main_tabs_profile_tab_wrapper
        }
    }

    // Throws for any id outside the five navigation items.
    private fun tabForMenuId(menuId: Int): TabItem {
        return when (menuId) {
            R.id.navigate_home -> TabItem.HOME
            R.id.navigate_account -> TabItem.ACCOUNT_TRANSACTIONS
            R.id.navigate_operations -> TabItem.OPERATIONS
            R.id.navigate_credit_card -> TabItem.CC_TRANSACTIONS
            R.id.navigate_profile -> TabItem.PROFILE
            else -> throw IllegalArgumentException("Unknown tab")
        }
    }

    // Puts each tab into its own wrapper container under the tag that findTabFragment looks up.
    // commit is asynchronous, so the fragment cannot be found until the transaction has run.
    private fun addTabFragment(tabItem: TabItem, deepLinkExtra: DeepLinkParser.DeepLinkExtra?) {
        when (tabItem) {
            TabItem.HOME -> childFragmentManager.beginTransaction()
                    .replace(R.id.main_tabs_home_tab_wrapper, TabWrapperFragment.newInstance(TabItem.HOME, deepLinkExtra), "home")
                    .commit()
            TabItem.ACCOUNT_TRANSACTIONS -> childFragmentManager.beginTransaction()
                    .replace(R.id.main_tabs_account_tab_wrapper, TabWrapperFragment.newInstance(TabItem.ACCOUNT_TRANSACTIONS, deepLinkExtra), "account")
                    .commit()
            TabItem.OPERATIONS -> childFragmentManager.beginTransaction()
                    .replace(R.id.main_tabs_operations_tab_wrapper, TabWrapperFragment.newInstance(TabItem.OPERATIONS, deepLinkExtra), "operations")
                    .commit()
            TabItem.CC_TRANSACTIONS -> childFragmentManager.beginTransaction()
                    .replace(R.id.main_tabs_credit_card_tab_wrapper, TabWrapperFragment.newInstance(TabItem.CC_TRANSACTIONS, deepLinkExtra), "credit_card")
                    .commit()
            TabItem.PROFILE -> childFragmentManager.beginTransaction()
                    .replace(R.id.main_tabs_profile_tab_wrapper, TabWrapperFragment.newInstance(TabItem.PROFILE, deepLinkExtra), "profile")
                    .commit()
        }
    }
}
