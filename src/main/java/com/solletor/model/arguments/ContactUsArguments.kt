/*
 * Holds a single required originScreen string, with no default and no null allowed.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class ContactUsArguments(
    val originScreen: String
) : Arguments()
