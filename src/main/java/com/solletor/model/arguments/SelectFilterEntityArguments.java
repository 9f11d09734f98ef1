/*
 * Bundles bank data, one selected bank, city data and a hint string into an immutable Arguments
 * object, and each getter returns its value exactly as given.
 */
package com.solletor.model.arguments;

import com.solletor.model.CityData;
import com.solletor.model.bankData.BanksData;

import unnamed.Arguments;

public class SelectFilterEntityArguments extends Arguments {

	private final BanksData banksData;
	private final BanksData.Bank bank;
	private final CityData cityData;
	/**
	 * The hint is passed through unchanged, and no field is checked for null.
	 */
	private final String filterHint;

	public SelectFilterEntityArguments(BanksData banksData, BanksData.Bank bank, CityData cityData, String filterHint) {
		this.banksData = banksData;
		this.bank = bank;
		this.cityData = cityData;
		this.filterHint = filterHint;
	}

	public BanksData.Bank getBank() {
		return bank;
	}

	public BanksData getBanksData() {
		return banksData;
	}

	public CityData getCityData() {
		return cityData;
	}

	public String getFilterHint() {
		return filterHint;
	}
}
