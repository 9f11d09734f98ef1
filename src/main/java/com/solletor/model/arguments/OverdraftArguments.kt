/*
 * Holds a single read-only overdraft info type, set at construction, as Arguments.
 */
package com.solletor.model.arguments

import unnamed.Arguments
import unnamed.OverdraftInfoType

class OverdraftArguments(val overdraftInfoType: OverdraftInfoType) : Arguments()
