/*
 * Sends chat messages, creates conversations and lists existing ones, returning Observables
 * subscribed on the IO scheduler. The list call passes the server response through
 * deduplicateConversations. That method groups entries by conversationId and keeps one entry per
 * id via pickSingleConversationFromList.
 */
package com.solletor.network.endpoint

import com.solletor.model.chat.Conversation

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path as NamedParam
import unnamed.NetworkConfig
import rx.Observable
import retrofit2.http.POST
import rx.schedulers.Schedulers

@Singleton
class ConversationEndpoint @Inject
internal constructor(adapter: NetworkConfig) {

    interface ConversationService {

        @POST("/conversations/{conversationId}")
        fun sendMessage(@NamedParam("conversationId") id: String, @Body message: MessageRequest): Observable<Conversation>

        @GET("/conversations")
        fun fetchConversations(): Observable<List<Conversation>>

        @POST("/conversations")
        fun createConversation(@Body request: NewConversationRequest): Observable<Conversation>

    }

    private val service: ConversationService = adapter.createService(ConversationService::class.java)

    fun sendMessage(conversationId: String, message: String): Observable<Conversation> {
        return service.sendMessage(conversationId, MessageRequest(message)).subscribeOn(Schedulers.io())
    }

    fun getConversations(): Observable<List<Conversation>> {
        return service.fetchConversations()
            .map { this.deduplicateConversations(it) }
            .subscribeOn(Schedulers.io())
    }

    fun createConversation(message: String, subject: String): Observable<Conversation> {
        return service.createConversation(NewConversationRequest(message, subject)).subscribeOn(Schedulers.io())
    }

    // Groups entries by id in a LinkedHashMap, so the result keeps the order in which each id
    // first appears. For example, [A, B, A'] yields two groups, A then B, with A' placed in A's
    // group. Every group holds at least one entry, so the picker never receives an empty list.
    private fun deduplicateConversations(conversations: List<Conversation>): List<Conversation> {
        val conversationsMap = LinkedHashMap<String, MutableList<Conversation>>()
        for (conversation in conversations) {
            var listOfSameConversationId: MutableList<Conversation>? = conversationsMap[conversation.conversationId]
            if (null == listOfSameConversationId) {
                listOfSameConversationId = ArrayList()
                conversationsMap[conversation.conversationId] = listOfSameConversationId
            }
            listOfSameConversationId.add(conversation)
        }
        return conversationsMap.entries.map { entry -> this.pickSingleConversationFromList(entry.value) }
    }

    // Prefers the first locked entry and falls back to the first entry. For [A open, A locked] it
    // returns the locked one, and a single entry is returned as is.
    private fun pickSingleConversationFromList(conversationList: List<Conversation>): Conversation {
        return if (conversationList.size == 1) {
            conversationList.first()
        } else {
            conversationList.find { it.isLocked() } ?: conversationList.first()
        }
    }
}
