package com.solletor.model.arguments

import unnamed.Arguments2

/**
 * numericProgress is a plain Int; no range is enforced here.
 */
class SoldierSalaryAddressArguments(val numericProgress: Int) : Arguments2()
