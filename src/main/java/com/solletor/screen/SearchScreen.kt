/*
 * Hands a nullable string-to-string map to Screen via SearchArguments; create builds a new
 * SearchFragment.
 */
package com.solletor.screen

import com.solletor.fragment.SearchFragment
import com.solletor.model.arguments.SearchArguments
import unnamed.Screen

class SearchScreen(mapper:Map<String, String>?) : Screen(SearchArguments(mapper)) {

    override fun create() = SearchFragment()
}
