/*
 * Screen for picking from a filtered list, shown by SelectFilteredItemsFragment. Each constructor
 * fills exactly one of the three data slots of SelectFilterEntityArguments, passes null for the
 * other two, and adds the title.
 */
package com.solletor.screen;

import com.solletor.fragment.SelectFilteredItemsFragment;
import com.solletor.model.CityData;
import com.solletor.model.arguments.SelectFilterEntityArguments;
import com.solletor.model.bankData.BanksData;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class SelectFilteredItemsScreen extends Screen {

    public SelectFilteredItemsScreen(BanksData banksData, String title) {
        // The slot order is banks data, then bank, then city data.
        super(new SelectFilterEntityArguments(banksData, null, null, title));
    }

    @Override
    protected ArgumentsFragment create() {
        return new SelectFilteredItemsFragment();
    }

    public SelectFilteredItemsScreen(BanksData.Bank bank, String title) {
        super(new SelectFilterEntityArguments(null, bank, null, title));
    }


    public SelectFilteredItemsScreen(CityData cityData, String title) {
        super(new SelectFilterEntityArguments(null, null, cityData, title));
    }
}
