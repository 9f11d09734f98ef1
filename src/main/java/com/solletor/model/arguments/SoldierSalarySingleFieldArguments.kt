/*
 * Pairs an integer numericProgress with a SoldierSalaryPresenter step, both read-only.
 */
package com.solletor.model.arguments

import com.solletor.feature.soldiersalary.SoldierSalaryPresenter
import unnamed.Arguments

class SoldierSalarySingleFieldArguments(val numericProgress: Int, val state: SoldierSalaryPresenter.Step) : Arguments()
