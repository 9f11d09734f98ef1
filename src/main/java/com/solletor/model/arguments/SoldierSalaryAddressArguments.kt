/*
 * Holds one integer numericProgress as Arguments, with no range check on it.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class SoldierSalaryAddressArguments(val numericProgress: Int) : Arguments()
