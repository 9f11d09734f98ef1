/*
 * Keeps the user's credit and debit cards as a list of CreditCardDetails. Each UserDto from the
 * session listener is mapped through mapCards and stored in value, then emitted on cardsSubject
 * only when the new list differs from the old one. mapCards sits public on the companion, so other
 * code can convert card DTOs the same way without touching the store's state.
 */
package com.solletor.core

import com.solletor.model.CardType
import com.solletor.model.CreditCardDetails
import com.solletor.model.user.UserDto
import com.solletor.util.parseDoubleOrDefault
import com.solletor.util.parseIntOrNull
import unnamed.ValueHolder
import rx.subjects.BehaviorSubject
import rx.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreditCardsStore @Inject constructor(dataManager: UserSession) : ValueHolder<List<CreditCardDetails>>() {

    private val cardsSubject = BehaviorSubject.create<List<CreditCardDetails>>()

    init {
        dataManager.addListener(object : UserDtoListener {
            override fun onUserUpdated(userDto: UserDto) {
                val oldValue = value
                value = mapCards(userDto.creditCards)
                // The equality check keeps an unchanged card list from being emitted again to
                // subscribers.
                if (value != oldValue) {
                    emitCards()
                }
            }
        })
    }

    override fun createObservable(): Observable<List<CreditCardDetails>> = cardsSubject.asObservable()

    private fun emitCards() {
        cardsSubject.onNext(value)
    }

    companion object {
        private val statusComparator = compareBy<CreditCardDetails> { it.status.ordinal }

        /**
         * Converts every DTO without filtering, so an empty input list yields an empty result.
         */
        fun mapCards(cardsDto: List<UserDto.CreditCardDto>) = mutableListOf<CreditCardDetails>().apply {
            cardsDto.forEach { cardDto ->
                add(cardDto.toCreditCardDetails())
            }

            // A stable sort by status ordinal, so cards with equal status stay in input order.
            sortWith(statusComparator)
        }

        private fun UserDto.CreditCardDto.toCreditCardDetails(): CreditCardDetails {
            val id = id
            val name = name
            // The billing day stays nullable, while each amount and limit below is parsed with 0.0
            // as its default.
            val billingDay = billingDay.parseIntOrNull()
            val nextChargeAmount = nextChargeAmount.parseDoubleOrDefault(0.0)
            val previousCreditCharge = previousCreditCharge.parseDoubleOrDefault(0.0)
            val dailyLimitAbroad = dailyLimitAbroad.parseDoubleOrDefault(0.0)
            val dailyLimitDomestic = dailyLimitDomestic.parseDoubleOrDefault(0.0)
            val usageLimitAbroad = usageLimitAbroad.parseDoubleOrDefault(0.0)
            val usageLimitDomestic = usageLimitDomestic.parseDoubleOrDefault(0.0)
            val status = status
            // A missing card type is treated as CREDIT. Otherwise the DTO enum maps one-to-one
            // onto CardType.
            val type = if (cardType == null) CardType.CREDIT else when (cardType) {
                UserDto.CardTypeDto.CREDIT -> CardType.CREDIT
                UserDto.CardTypeDto.DEBIT -> CardType.DEBIT
            }

            return CreditCardDetails(
                id,
                name,
                billingDay,
                status,
                nextChargeAmount,
                previousCreditCharge,
                dailyLimitAbroad,
                dailyLimitDomestic,
                usageLimitAbroad,
                usageLimitDomestic,
                type
            )
        }
    }
}
