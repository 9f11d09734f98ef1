/*
 * Builds a three-tab debug screen. createView inflates the layout, binds viewPager and tabLayout
 * through ButterKnife, and then installs a pager adapter. The adapter's pages are
 * AppEventsFragment, DebugMenuFragment and DebugNetworkFragment, in that order. Page titles and
 * page fragments are both chosen by position 0 to 2, so the two `when` blocks and getCount must
 * stay in step.
 */
package com.solletor.fragment.debug

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.fragment.debug.appEvents.AppEventsFragment

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.DebugMenuFragment
import unnamed.DebugNetworkFragment

class DebugFragment : BaseScreenFragment() {

    @JvmField var viewPager: ViewPager? = null
    @JvmField var tabLayout: TabLayout? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViewPager() {
        // childFragmentManager makes the pages children of this fragment rather than of the
        // activity.
        viewPager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return when (position) {
                    0 -> "Logs"
                    1 -> "Actions"
                    2 -> "Network"
                    else -> ""
                }
            }

            // Must match the cases in getItem and getPageTitle; a larger count would make getItem
            // return null for the extra pages.
            override fun getCount(): Int = 3

            override fun getItem(position: Int): Fragment? {
                return when (position) {
                    0 -> AppEventsFragment()
                    1 -> DebugMenuFragment()
                    2 -> DebugNetworkFragment()
                    else -> null
                }
            }
        }
        // Runs after the adapter is set, so the tabs take their labels from getPageTitle.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_debug, container, false)
        // Binding must come before setupViewPager, which reads viewPager and tabLayout; if they
        // were unbound, the safe calls would skip setup silently.
        unbinder = ButterKnife.bind(this, view)
        setupViewPager()
        return view
    }

    override fun lockPortraitOrientation() {
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

}
