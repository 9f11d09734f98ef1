/*
 * Selects a TabItem with an optional DeepLinkExtra. The showBackButton flag defaults to false.
 */
package com.solletor.model.arguments

import com.solletor.feature.tabs.TabItem
import unnamed.Arguments
import unnamed.DeepLinkParser.DeepLinkExtra

class MainTabArguments(
    val tabItem: TabItem,
    val deepLinkExtra: DeepLinkExtra?,
    val showBackButton: Boolean = false
) : Arguments()
