package com.solletor.model.arguments

import unnamed.Arguments

/**
 * The search screen's mapper from a shown name to the name searched for; null when none is given.
 */
class SearchArguments(val mapper: Map<String, String>?) : Arguments()
