/*
 * Names the five tabs that MainTabsFragment maps to menu items, wrappers and tags.
 */
package com.solletor.feature.tabs

enum class TabItem {
    HOME,
    CC_TRANSACTIONS,
    ACCOUNT_TRANSACTIONS,
    PROFILE,
    OPERATIONS,
}
