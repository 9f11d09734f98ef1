/*
 * Wraps one read-only photo path string as Arguments.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class SoldierSalarySuccessArguments(val photoPath: String) : Arguments()
