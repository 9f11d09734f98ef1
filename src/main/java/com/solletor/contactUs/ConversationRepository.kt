/*
 * Loads conversations from the endpoint on the IO scheduler and drops those without messages. It
 * prepends any locally stored first message, merges in the conversation the user selected and
 * sorts newest first. Each fetch publishes the list and the first unlocked conversation to two
 * BehaviorSubjects, and observers read only from these. selectConversation keeps shared state that
 * every later fetch merges back in. saveFirstMessage writes the record that withFirstMessage later
 * reads.
 */
package com.solletor.contactUs

import com.solletor.model.chat.ChatMessage
import com.solletor.model.chat.Conversation
import com.solletor.model.realm.ConversationFirstItemDbo
import com.solletor.network.endpoint.ConversationEndpoint
import com.solletor.util.PreferencesStore
import com.telreto.common.util.distinctUntilChangedFunc
import io.realm.Realm
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import rx.functions.Action1
import rx.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.Interval
import rx.Observable
import unnamed.RealmManager
import rx.schedulers.Schedulers

@Singleton
class ConversationRepository @Inject constructor(
    private val chatEndpoint: ConversationEndpoint,
    private val preferences: PreferencesStore,
    private val database: RealmManager) {

    /**
     * A BehaviorSubject replays the last list, so a late subscriber gets the current list at once.
     */
    private val conversationsSubject = BehaviorSubject.create<List<Conversation>>()
    /**
     * Receives both the first unlocked conversation from each fetch and the conversation passed to
     * selectConversation, whichever came last.
     */
    private val latestSubject = BehaviorSubject.create<Conversation>()

    /**
     * Assigned only in selectConversation and never cleared here, so every later fetch keeps
     * merging it in.
     */
    private var selectedConversation: Conversation? = null

    /**
     * Whether now falls between day 5 at 15:00 and day 6 at 21:30 of the current week.
     */
    fun isWithinChatHours(): Boolean {
        val now = DateTime.now()
        val start = now.withDayOfWeek(5).withHourOfDay(15).withMinuteOfHour(0).withSecondOfMinute(0)
        val end = now.withDayOfWeek(6).withHourOfDay(21).withMinuteOfHour(30).withSecondOfMinute(0)
        // Both endpoints are derived from now, so the window shifts with the current week.
        // Interval includes the start and excludes the end.
        return Interval(start, end).contains(now)
    }

    /**
     * Load the latest conversations, merged with the database.
     */
    fun loadConversations() {
        // Results reach observers through the subjects in doOnNext, so the success consumer
        // ignores them. A failure is only logged, and the subjects keep their previous values.
        fetchConversations().subscribe(NoOpConversationsConsumer.NO_OP, ErrorLogConsumer.LOG_ERROR)
    }

    /**
     * Returns the latest conversations.
     *
     * @return The [Conversation] list with messages.
     */
    fun observeConversations(): Observable<List<Conversation>> {

        // Each call starts a new network fetch.
        loadConversations()

        return conversationsSubject.asObservable().distinctUntilChanged(distinctUntilChangedFunc())
    }

    /**
     * Observe the first unlocked conversation. Or the selected conversation.
     */
    fun observeLatestConversation(): Observable<Conversation> {
        return latestSubject.asObservable().distinctUntilChanged()
    }

    private fun fetchConversations(): Observable<List<Conversation>> {
        // The filter runs before withFirstMessage, so last() there always has at least one
        // message.
        return chatEndpoint.getConversations()
                .subscribeOn(Schedulers.io())
                .map { conversations ->
                    conversations.filter { conversation -> conversation.messages.isNotEmpty() }
                            .map { conversation -> conversation.withFirstMessage() }
                }
                .map { it.withSelected().sortedWith(ConversationTimeDescComparator()) }
                .doOnNext { conversations ->
                    findFirstUnlocked(conversations) // updates the unread flag in the preferences
                    // The list is emitted before the latest conversation, so list observers see
                    // the update first.
                    conversationsSubject.onNext(conversations)
                    latestSubject.onNext(conversations.firstOrNull { !it.isLocked() })
                }
    }

    /**
     * Example: message times 30, 10 and 20 sort to 10, 20, 30. A stored first message at time 5 is
     * inserted at index 0, and lastMessage is the message at 30. The stored message is inserted
     * without re-sorting, so it stays first even if its timestamp is later than the others.
     */
    private fun Conversation.withFirstMessage(): Conversation {
        val conversationMessages = ArrayList(messages)
        Collections.sort(conversationMessages, MessageTimeComparator.BY_TIME)

        val realmFirstItemDbo = findFirstItem(conversationId)
        if (realmFirstItemDbo != null) {
            conversationMessages.add(0, ChatMessage(
                realmFirstItemDbo.firstMessage!!,
                false,
                realmFirstItemDbo.timestamp!!
            ))
        }

        // Without messages and without a stored first item, last() throws NoSuchElementException.
        return Conversation(conversationId, subject, status, conversationMessages.last(), conversationMessages)
    }

    /**
     * Merge the selected conversation into the list of server loaded conversations.
     */
    private fun List<Conversation>.withSelected(): List<Conversation> {

        // With no selection, the server list is returned unchanged.
        val selectedSnapshot = selectedConversation ?: return this

        // Example: the server copy is unlocked with its last message at 100, and the selected one
        // is at 150, so the selected copy replaces it. A locked or newer server copy is kept
        // instead.
        val selectedWithinList = find { it.conversationId == selectedSnapshot.conversationId }?.let {

            // conversation from server is older than the new message from the user
            if (!it.isLocked() && it.lastMessage.getTime() < selectedSnapshot.lastMessage.getTime()) {
                // The replacement is appended at the end; the caller's sort then moves it into
                // place.
                toMutableList().minus(it).plus(selectedSnapshot) // discard server conversation in favor of newly updated
            } else {
                this
            }

        } ?: toMutableList().plus(selectedSnapshot) // conversation is not yet in server list

        return selectedWithinList
    }

    /**
     * Finds the locally stored first message of a conversation, stored with the conversation id.
     */
    private fun findFirstItem(conversationId: String): ConversationFirstItemDbo? {
        // Returns null when the database is closed, so no first message is prepended.
        return (if (database.isOpen()) database.realm else null)
            ?.where(ConversationFirstItemDbo::class.java)
            ?.a("conversationId", conversationId)
            ?.f() as ConversationFirstItemDbo?
    }

    /**
     * Used only for its side effect, since the caller ignores the return value. With no unlocked
     * conversation, the unread flag keeps its previous value.
     */
    private fun findFirstUnlocked(list: List<Conversation>?): Conversation? {

        if (list == null || list.isEmpty()) return null

        val found = list.firstOrNull { !it.isLocked() }

        if (found != null) {
            return found.also {
                preferences.unreadMessages = !it.lastMessage.isRead
            }
        }

        return null
    }

    fun saveFirstMessage(conversationId: String, firstMessage: String, timestamp: Long) {
        // Nothing is saved while the database is closed.
        val dbo = ConversationFirstItemDbo(conversationId, firstMessage, timestamp)
        (if (database.isOpen()) database.realm else null)?.a(SaveFirstItemTransaction(dbo))
    }

    fun selectConversation(conversation: Conversation) {
        // Stored with its first message, so later merges compare the time of its real last
        // message. It is emitted right away, without waiting for a fetch.
        selectedConversation = conversation.withFirstMessage()
        latestSubject.onNext(selectedConversation)
    }

    /**
     * Realm transaction that runs with the captured record inside execute.
     */
    private class SaveFirstItemTransaction(

        private val dbo: ConversationFirstItemDbo) : Realm.Transaction {

        override fun execute(realm: Realm) {
            realm.a(dbo)
        }
    }

    private class NoOpConversationsConsumer private constructor() : Action1<List<Conversation>> {

        override fun call(list: List<Conversation>) {}

        companion object {
            val NO_OP = NoOpConversationsConsumer()
        }
    }

    private class ErrorLogConsumer private constructor() : Action1<Throwable> {

        override fun call(e: Throwable) = Timber.e(e, "Error fetching conversations")

        companion object {
            val LOG_ERROR = ErrorLogConsumer()
        }
    }

    private class ConversationTimeDescComparator : Comparator<Conversation> {
        override fun compare(o1: Conversation, o2: Conversation): Int {
            // The arguments are swapped to sort descending: last messages at 100 and 200 put the
            // 200 conversation first.
            return compareValues(o2.lastMessage.getTime(), o1.lastMessage.getTime())
        }
    }

    private class MessageTimeComparator : Comparator<ChatMessage> {

        /**
         * Ascending order, so last() in withFirstMessage is the newest message.
         */
        override fun compare(first: ChatMessage, second: ChatMessage): Int = first.getTime().compareTo(second.getTime())

        companion object {
            val BY_TIME = MessageTimeComparator()
        }
    }
}
