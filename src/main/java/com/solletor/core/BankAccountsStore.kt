/*
 * Keeps the user's bank accounts as a list of BankAccountDetails, rebuilt from each UserDto that
 * the session listener delivers. The listener stores the parsed list in value. It pushes the list
 * through accountsSubject only when it changed, and createObservable exposes that subject
 * read-only. Only the LDB and INVEST categories are kept.
 */
package com.solletor.core

import com.solletor.model.BankAccountDetails
import com.solletor.model.user.UserDto
import com.solletor.util.parseDoubleOrDefault
import timber.log.Timber
import unnamed.ValueHolder
import rx.subjects.BehaviorSubject
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BankAccountsStore @Inject constructor(dataManager: UserSession) : ValueHolder<List<BankAccountDetails>>() {

    private val accountsSubject = BehaviorSubject.create<List<BankAccountDetails>>()

    init {
        dataManager.addListener(object : UserDtoListener {
            override fun onUserUpdated(userDto: UserDto) {
                val oldValue = value
                value = parseAccounts(userDto)
                // The lists are compared with equals, so an update that rebuilds an identical list
                // emits nothing to subscribers.
                if (value != oldValue) {
                    emitAccounts()
                }
            }
        })
    }

    override fun createObservable(): Observable<List<BankAccountDetails>> = accountsSubject.asObservable()

    private fun emitAccounts() {
        accountsSubject.onNext(value)
    }

    private fun parseAccounts(userDto: UserDto): List<BankAccountDetails> {
        return mutableListOf<BankAccountDetails>().apply {
            val accountsDto = userDto.accounts

            accountsDto.forEach { accountDto ->
                val type = when {
                    // Categories 1001 and 1003 map to LDB. Any category other than these and 1102
                    // is skipped by return@forEach.
                    accountDto.category in ldbCategoryCodes -> BankAccountDetails.Type.LDB
                    accountDto.category == "1102" -> BankAccountDetails.Type.INVEST
                    else -> return@forEach
                }
                add(accountDto.toAccountDetails(type))
            }

            // The list is ordered by Type ordinal, and the sort is stable, so accounts of the same
            // type keep their DTO order.
            sortWith(typeComparator)

            // An empty result is logged with every received category joined by commas, for example
            // "2001, 3005", which shows the codes that were dropped.
            if (isEmpty()) {
                Timber.e("No accounts translated, categories=${accountsDto.joinToString { it.category }}")
            }
        }
    }

    private fun UserDto.BankAccountDto.toAccountDetails(type: BankAccountDetails.Type): BankAccountDetails {
        val id = id
        val category = category
        val currency = currency
        val customer = customer
        val iban = iban
        val name = name
        // The status is matched after lowercasing, so "Post No Debits" gives Debit and any unknown
        // text gives Undefined.
        val status = when (status.toLowerCase()) {
            "active" -> BankAccountDetails.Status.Active
            "post no entries" -> BankAccountDetails.Status.All
            "post no debits" -> BankAccountDetails.Status.Debit
            "post no credits" -> BankAccountDetails.Status.Credit
            else -> BankAccountDetails.Status.Undefined
        }
        val workingBalancePrevMonth = prevMonthWorkingBalance.parseDoubleOrDefault(0.0)
        val workingBalance = workingBalance.parseDoubleOrDefault(0.0)

        return BankAccountDetails(type, id, category, currency, customer, iban, name, status, workingBalancePrevMonth, workingBalance)
    }

    companion object {
        private val ldbCategoryCodes = setOf("1001", "1003")
        private val typeComparator = compareBy<BankAccountDetails> { it.type.ordinal }
    }
}
