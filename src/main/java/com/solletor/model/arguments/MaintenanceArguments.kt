package com.solletor.model.arguments

import unnamed.BaseArguments

/**
 * Title and message are both required and non-null, with no defaults.
 */
class MaintenanceArguments(
    val title: String,
    val message: String
): BaseArguments()
