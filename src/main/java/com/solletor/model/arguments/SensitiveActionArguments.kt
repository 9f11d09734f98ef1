/*
 * Wraps one sensitive action type from SensitiveActionActivity, read-only, as Arguments.
 */
package com.solletor.model.arguments

import com.solletor.activity.SensitiveActionActivity
import unnamed.Arguments

class SensitiveActionArguments(val sensitiveActionType: SensitiveActionActivity.SensitiveActionType) : Arguments()
