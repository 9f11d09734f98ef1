package com.solletor.network.endpoint

import com.solletor.core.CreditCardsStore
import com.solletor.model.CreditCardDetails
import com.solletor.model.user.UserDto
import javax.inject.Inject
import unnamed.NetworkConfig
import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4
import unnamed.tp4
import unnamed.wr4

class CardEndpoint @Inject constructor(adapter: NetworkConfig){

   private val service: CardService = adapter.a(CardService::class.java)

   /**
    * The service returns UserDto.CreditCardDto items, and CardListMapper turns the whole list into
    * CreditCardDetails.
    */
   fun getCards(): mq4<List<CreditCardDetails>> {
       return service.cards()
               .g(CardListMapper)
               .b(cx4.d())
   }

   /**
    * Every single-card call except block sends only the pci, wrapped in a PciRequest body.
    */
   fun freeze(pci: String): mq4<Void> {
       val request = PciRequest(pci)
       return service.freeze(request)
               .b(cx4.d())
   }
   fun freezeSince(pci: String): mq4<FreezeSinceResponse> {
       val request = PciRequest(pci)
       return service.freezeSince(request)
               .b(cx4.d())
   }

   fun renew(pci: String): mq4<Void> {
       val request = PciRequest(pci)
       return service.renew(request)
               .b(cx4.d())
   }

   fun unfreeze(pci: String): mq4<Void> {
       return service.unfreeze(PciRequest(pci))
               .b(cx4.d())
   }

   /**
    * type travels with pci in one BlockRequest and is not checked here.
    */
   fun block(pci: String, type: String): mq4<Void> {
       return service.block(BlockRequest(pci,type ))
               .b(cx4.d())
   }

   fun activate(pci: String): mq4<Void> {
       return service.activate(PciRequest(pci))
               .b(cx4.d())
   }

    ///////////////////////////////////////////////////////////////////////////
    // Mappers
    ///////////////////////////////////////////////////////////////////////////

    private object CardListMapper : wr4<List<UserDto.CreditCardDto>, List<CreditCardDetails>> {
        /**
         * Holds no state; the mapping is delegated to CreditCardsStore.mapCards.
         */
        override fun call(dtoCardList: List<UserDto.CreditCardDto>): List<CreditCardDetails> {
            return CreditCardsStore.mapCards(dtoCardList)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    private interface CardService {

        @tp4("/api/v1/cards")
        fun cards(): mq4<List<UserDto.CreditCardDto>>

        @aq4("/api/v1/cards/freeze")
        fun freeze(@pp4 request: PciRequest): mq4<Void>

        @aq4("/api/v1/cards/freeze/since")
        fun freezeSince(@pp4 request: PciRequest): mq4<FreezeSinceResponse>

        @aq4("/api/v1/cards/renew")
        fun renew(@pp4 request: PciRequest): mq4<Void>

        @aq4("/api/v1/cards/unfreeze")
        fun unfreeze(@pp4 request: PciRequest): mq4<Void>

        @aq4("/api/v1/cards/block")
        fun block(@pp4 request: BlockRequest): mq4<Void>

        /**
         * This path is outside the /api/v1/cards prefix used by the other card calls.
         */
        @aq4("/credit-cards/activate")
        fun activate(@pp4 request: PciRequest): mq4<Void>

    }
}
