/*
 * Provides card operations against the server: fetching the card list, and sending freeze,
 * freeze-since, renew, unfreeze, block and activate requests for a card identified by its pci
 * string. Each method wraps the pci in a request body (block adds a type string), calls the
 * Retrofit-generated CardService and subscribes on the io scheduler. Only getCards transforms the
 * reply: it passes the DTO list through CardListMapper into CreditCardDetails before the list
 * reaches the caller.
 */
package com.solletor.network.endpoint

import com.solletor.core.CreditCardsStore
import com.solletor.model.CreditCardDetails
import com.solletor.model.user.UserDto
import javax.inject.Inject
import unnamed.NetworkConfig
import retrofit2.http.POST
import rx.schedulers.Schedulers
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import rx.functions.Func1

class CardEndpoint @Inject constructor(adapter: NetworkConfig){

   private val service: CardService = adapter.createService(CardService::class.java)

   /**
    * The map step is part of the same chain, so subscribeOn also moves CreditCardsStore.mapCards
    * onto an io thread. An empty DTO list is passed to it like any other.
    */
   fun getCards(): Observable<List<CreditCardDetails>> {
       return service.cards()
               .map(CardListMapper)
               .subscribeOn(Schedulers.io())
   }

   fun freeze(pci: String): Observable<Void> {
       val request = PciRequest(pci)
       return service.freeze(request)
               .subscribeOn(Schedulers.io())
   }
   /**
    * Same request body as freeze, but it goes to a different path and returns a typed
    * FreezeSinceResponse instead of an empty reply.
    */
   fun freezeSince(pci: String): Observable<FreezeSinceResponse> {
       val request = PciRequest(pci)
       return service.freezeSince(request)
               .subscribeOn(Schedulers.io())
   }

   fun renew(pci: String): Observable<Void> {
       val request = PciRequest(pci)
       return service.renew(request)
               .subscribeOn(Schedulers.io())
   }

   fun unfreeze(pci: String): Observable<Void> {
       return service.unfreeze(PciRequest(pci))
               .subscribeOn(Schedulers.io())
   }

   /**
    * Both strings reach the server exactly as the caller passes them, and nothing here checks the
    * type value.
    */
   fun block(pci: String, type: String): Observable<Void> {
       return service.block(BlockRequest(pci,type ))
               .subscribeOn(Schedulers.io())
   }

   fun activate(pci: String): Observable<Void> {
       return service.activate(PciRequest(pci))
               .subscribeOn(Schedulers.io())
   }

    ///////////////////////////////////////////////////////////////////////////
    // Mappers
    ///////////////////////////////////////////////////////////////////////////

    private object CardListMapper : Func1<List<UserDto.CreditCardDto>, List<CreditCardDetails>> {
        /**
         * Holds no state, so the single object instance can be shared by every getCards stream.
         */
        override fun call(dtoCardList: List<UserDto.CreditCardDto>): List<CreditCardDetails> {
            return CreditCardsStore.mapCards(dtoCardList)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    private interface CardService {

        @GET("/api/v1/cards")
        fun cards(): Observable<List<UserDto.CreditCardDto>>

        @POST("/api/v1/cards/freeze")
        fun freeze(@Body request: PciRequest): Observable<Void>

        @POST("/api/v1/cards/freeze/since")
        fun freezeSince(@Body request: PciRequest): Observable<FreezeSinceResponse>

        @POST("/api/v1/cards/renew")
        fun renew(@Body request: PciRequest): Observable<Void>

        @POST("/api/v1/cards/unfreeze")
        fun unfreeze(@Body request: PciRequest): Observable<Void>

        @POST("/api/v1/cards/block")
        fun block(@Body request: BlockRequest): Observable<Void>

        /**
         * Unlike the other card paths, this one is under /credit-cards rather than /api/v1/cards.
         */
        @POST("/credit-cards/activate")
        fun activate(@Body request: PciRequest): Observable<Void>

    }
}
