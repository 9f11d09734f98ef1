/*
 * Models a list of banks, each with its branches; banks and branches both implement
 * FilterableEntity and render a display name as code, a dash, then name.
 */
package com.solletor.model.bankData;

import com.solletor.model.FilterableEntity;

import java.util.List;

public class BanksData {

	/**
	 * Nothing shown assigns this list, so getBanks returns whatever is held here.
	 */
	private List<Bank> banks;

	public List<Bank> getBanks() {
		return banks;
	}

	/**
	 * Inner, non-static class, so each Bank needs an enclosing BanksData instance.
	 */
	public class Bank implements FilterableEntity {

		String bankCode;
		String bankName;
		List<BankBranch> branches;

		@Override
		public String generateDisplayName() {
			// With bankCode 12 and bankName X this gives "12 - X"; a null field prints as null.
			return String.format("%s - %s", bankCode, bankName);
		}

		public String getBankCode() {
			return bankCode;
		}

		public String getBankName() {
			return bankName;
		}

		public List<BankBranch> getBranches() {
			return branches;
		}
	}

	public class BankBranch implements FilterableEntity {

		String branchName;
		String branchCode;

		@Override
		public String generateDisplayName() {
			return String.format("%s - %s", branchCode, branchName);
		}

		public String getBranchCode() {
			return branchCode;
		}

		public String getBranchName() {
			return branchName;
		}
	}
}
