package com.solletor.model.arguments

import unnamed.Arguments

/**
 * The search screen's mapper from a shown name to the name searched for; without one the mapping
 * is empty.
 */
class SearchArguments(mapper: Map<String, String>?) : Arguments() {
    val mapper: Map<String, String> = mapper ?: emptyMap()
}
