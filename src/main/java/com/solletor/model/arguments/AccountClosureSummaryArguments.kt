/*
 * Carries one required reason string, fixed at construction, as an Arguments subclass.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class AccountClosureSummaryArguments(val reason: String) : Arguments()
