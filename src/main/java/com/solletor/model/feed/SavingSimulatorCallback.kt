package com.solletor.model.feed

/**
 * Callback from saving simulator feed item.
 */
interface SavingSimulatorCallback {

    /**
     * Set per month savings amount.
     *
     * @param savePerMonth Save per month (monthly save amount).
     */
    fun onSavePerMonthSelected(savePerMonth: Int)

    /**
     * Called by simulator to notify about currently selected item.
     *
     * @param itemPosition Current selected item position.
     */
    fun onItemSelected(itemPosition: Int)

}
