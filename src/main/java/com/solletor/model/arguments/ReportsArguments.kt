/*
 * Holds one nullable report id string, so null is accepted at construction.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class ReportsArguments(
        val reportId: String?
) : Arguments()
