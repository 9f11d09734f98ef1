/*
 * Immutable Arguments that carry a non-null title and message string pair.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class MaintenanceArguments(
    val title: String,
    val message: String
): Arguments()
