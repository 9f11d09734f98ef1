package com.solletor.model.arguments

import unnamed.Arguments

/**
 * mapper turns what is typed into what is searched for; a missing mapper maps nothing.
 */
class SearchArguments(mapper: Map<String, String>?) : Arguments() {
    val mapper: Map<String, String> = mapper ?: emptyMap()
}
