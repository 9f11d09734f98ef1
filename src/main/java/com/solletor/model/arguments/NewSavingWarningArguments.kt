/*
 * The warning title and button text are required, while the content and button subtext default to
 * null.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class NewSavingWarningArguments(
    val warningTitle: String,
    val warningContent: String? = null,
    val warningButtonSubText: String? = null,
    val warningButtonText: String
) : Arguments()
