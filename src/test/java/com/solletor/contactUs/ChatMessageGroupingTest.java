/*
 * Opens a chat screen for one three-message conversation, given out of time order, and checks the
 * order of the items the chat adapter holds: date headers and message texts. Both tests go through
 * shownItems, which builds the conversation, opens it in its own activity and turns each item into
 * a label: "date " plus the header's id, the message text, or the lower-cased kind name. The
 * servers start once for the class, each test signs in first, and tearDown after each test
 * destroys the activities the helpers built.
 */
package com.solletor.contactUs;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.adapter.ChatAdapter;
import com.solletor.core.SignedInUser;
import com.solletor.model.chat.ChatItem;
import com.solletor.model.chat.ChatItemKind;
import com.solletor.model.chat.ChatMessage;
import com.solletor.model.chat.Conversation;
import com.solletor.model.chat.MessageChatItem;
import com.solletor.screen.ChatWrapperScreen;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat groups its messages by day: each day's messages come under one date header, in time
 * order, whether the chat was opened from the history or just started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ChatMessageGroupingTest {
    /**
     * Set by start() and shared by both tests; stop() clears the server properties but leaves the
     * servers running.
     */
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    /**
     * Yesterday at 10:00 and yesterday at 15:00 ("We unblocked it") fall on the same day, so they
     * share one header, while today's message needs a second header.
     */
    private final DateTime yesterday = DateTime.now().minusDays(1).withTime(10, 0, 0, 0);
    private final DateTime today = DateTime.now().withTime(0, 30, 0, 0);

    @Test
    public void eachDayOfAConversationGetsOneHeaderAboveItsMessages() throws Exception {
        user.signIn();
        List<String> expected = Arrays.asList("date " + day(yesterday), "Card blocked", "We unblocked it",
                "date " + day(today), "Thanks");
        // Only the first five items are compared, so anything the adapter appends after them is
        // not checked.
        assertEquals(expected, shownItems(ChatFragment.ChatType.Conversation).subList(0, 5));
    }

    @Test
    public void aJustStartedChatKeepsItsTitleAboveTheFirstHeader() throws Exception {
        user.signIn();
        // With NewChat the first item is not a date or a message, so its label is its kind name,
        // expected to be "title"; the dated items are shifted one place and compared at 1 to 5.
        List<String> items = shownItems(ChatFragment.ChatType.NewChat);
        assertEquals("title", items.get(0));
        assertEquals(Arrays.asList("date " + day(yesterday), "Card blocked", "We unblocked it",
                "date " + day(today), "Thanks"), items.subList(1, 6));
    }

    private List<String> shownItems(ChatFragment.ChatType type) throws Exception {
        // Given out of order: the chat sorts them by time.
        List<ChatMessage> messages = Arrays.asList(
                new ChatMessage("Thanks", true, today.getMillis()),
                new ChatMessage("Card blocked", true, yesterday.getMillis()),
                new ChatMessage("We unblocked it", false, yesterday.plusHours(5).getMillis()));
        Conversation conversation = new Conversation("CV1", "Card", "OPEN", messages.get(0), messages);
        LightActivity chat = open(new ChatWrapperScreen(conversation, null, type));
        // Two hundred milliseconds of 20 ms frames give the chat time to sort the messages and
        // fill its list before the adapter is read.
        pause(200);
        RecyclerView list = chat.findViewById(R.id.chats_list_recycler_view);
        // The adapter's private field is read by its name "items", so renaming that field makes
        // this throw NoSuchFieldException.
        Field items = ChatAdapter.class.getDeclaredField("items");
        items.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (Object item : (List<?>) items.get(list.getAdapter())) {
            ChatItem chatItem = (ChatItem) item;
            if (chatItem.getKind() == ChatItemKind.DATE) shown.add("date " + chatItem.getId());
            else if (chatItem.getKind() == ChatItemKind.MESSAGE) shown.add(((MessageChatItem) chatItem).getMessage().getMessage());
            else shown.add(chatItem.getKind().name().toLowerCase());
        }
        return shown;
    }

    private static String day(DateTime time) {
        // The expected header labels hold only if a date item's id is its day in this same format:
        // 10:00 and 15:00 yesterday give the same string.
        return time.toString(ChatItem.HEADER_DATE_FORMAT);
    }
}
