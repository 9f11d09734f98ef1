/*
 * Binds MainTabsFragment views with ButterKnife: the constructor looks up the bottom navigation
 * bar, the content container and five tab wrapper views in the given source view and writes them
 * into the fragment, and unbind clears those fields again. The constructor must run before unbind,
 * and unbind may succeed only once.
 */
package com.solletor.feature.tabs;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.solletor.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import butterknife.internal.Utils;
public final class MainTabsFragment_ViewBinding implements Unbinder {
  private MainTabsFragment target;

  public MainTabsFragment_ViewBinding(MainTabsFragment target, View source) {
    this.target = target;

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_tabs_bottom_navigation, "field 'bottomNavigation'", BottomNavigationViewEx.class);
    target.tabsContent = Utils.findRequiredViewAsType(source, R.id.main_tabs_content, "field 'tabsContent'", ViewGroup.class);
    // The wrapper list keeps a fixed order of home, account, credit card, profile and operations,
    // and each lookup is required, so a missing id throws instead of leaving a null in the list.
    target.wrappers = Utils.listOf(new View[]{Utils.findRequiredView(source, R.id.main_tabs_home_tab_wrapper, "field 'wrappers'"), Utils.findRequiredView(source, R.id.main_tabs_account_tab_wrapper, "field 'wrappers'"), Utils.findRequiredView(source, R.id.main_tabs_credit_card_tab_wrapper, "field 'wrappers'"), Utils.findRequiredView(source, R.id.main_tabs_profile_tab_wrapper, "field 'wrappers'"), Utils.findRequiredView(source, R.id.main_tabs_operations_tab_wrapper, "field 'wrappers'")});
  }

  @Override
  public void unbind() {
    MainTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
    target.tabsContent = null;
    target.wrappers = null;
  }
}
