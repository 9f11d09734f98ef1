package com.solletor.contactUs;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.model.chat.Conversation;
import com.solletor.screen.contactUs.ContactUsScreen;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A logged-in user opens contact us, says something is not working, opens a chat with a
 * banker on that topic with a subject, writes a second message in the same chat, and finds the
 * chat in the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class ContactUsTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void aChatOnAFaultReachesTheBank() throws Exception {
        user.signIn();
        LightActivity contact = open(new ContactUsScreen("profile"));
        assertEquals("ContactUsFragment", shown(contact).getClass().getSimpleName());

        // The topics slide in under the banker's greeting.
        waitUntil(() -> contact.findViewById(R.id.chat_button_not_working).isShown());
        tap(contact.findViewById(R.id.chat_button_not_working));
        waitUntil(() -> contact.findViewById(R.id.contact_us_problem_solving_chat_with_banker) != null);
        tap(contact.findViewById(R.id.contact_us_problem_solving_chat_with_banker));
        waitUntil(() -> contact.findViewById(R.id.contact_us_problem_solving_chat_with_banker) == null);
        pause(500);

        ((EditText) contact.findViewById(R.id.chat_subject_edit_text)).setText("Card declined");
        tap(contact.findViewById(R.id.chat_subject_continue_button));
        waitUntil(() -> opened().size() == 1);
        Conversation chat = opened().get(0);
        assertEquals("Card declined", chat.getSubject());
        assertEquals(contact.getString(R.string.chat_button_not_working) + " - Card declined",
                chat.getMessages().get(0).getMessage());

        ((EditText) contact.findViewById(R.id.chat_input)).setText("It fails at every shop");
        tap(contact.findViewById(R.id.chat_send_button));
        waitUntil(() -> opened().get(0).getMessages().size() == 2);
        assertEquals("It fails at every shop", opened().get(0).getMessages().get(1).getMessage());
        // The conversation is drawn: the chat's list has room for its rows, and they show the message.
        RecyclerView conversation = contact.findViewById(R.id.chats_list_recycler_view);
        waitUntil(() -> texts(conversation).contains("It fails at every shop"));
        assertTrue(conversation.getHeight() + " high", texts(conversation).contains("It fails at every shop"));

        // Back from the chat, the menu slides in again, and the chat history lists the new chat beside the closed one.
        contact.onBackPressed();
        waitUntil(() -> contact.findViewById(R.id.contact_us_history).isShown());
        tap(contact.findViewById(R.id.contact_us_history));
        LightActivity history = next(contact);
        assertEquals("ChatHistoryListFragment", shown(history).getClass().getSimpleName());
        RecyclerView chats = history.findViewById(R.id.chat_history_list_recycler_view);
        waitUntil(() -> texts(chats).contains("Card declined"));
        List<String> shown = texts(chats);
        assertTrue(shown + " of " + chats.getAdapter().getItemCount() + " rows, list " + chats.getWidth() + "x" + chats.getHeight(),
                shown.contains("Card declined"));
    }

    /** An FAQ answer that gives an email address shows it as a link the first time its row is drawn. */
    @Test
    public void anEmailInAnFaqAnswerIsALinkOnTheFirstDisplay() {
        Context app = RuntimeEnvironment.getApplication();
        Resources real = app.getResources();
        Resources withEmail = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override public CharSequence[] getTextArray(int id) {
                return id == R.array.contact_us_faq_answers
                        ? new CharSequence[]{"Write to us at service@pepper.co.il", "", ""} : super.getTextArray(id);
            }
        };
        ContactUsFaqAdapter adapter = new ContactUsFaqAdapter(new ContextWrapper(app) {
            @Override public Resources getResources() { return withEmail; }
        }, () -> { });
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);

        CharSequence answer = ((TextView) row.itemView.findViewById(R.id.item_faq_answer)).getText();
        int links = answer instanceof Spanned ? ((Spanned) answer).getSpans(0, answer.length(), URLSpan.class).length : 0;
        assertEquals(answer.toString(), 1, links);
    }

    /** The open conversations the bank stand-in now holds, read through the app's own endpoint. */
    private static List<Conversation> opened() {
        List<Conversation> open = component().getConversationEndpoint().getConversations().toBlocking().first()
                .stream().filter(c -> !c.isLocked()).collect(Collectors.toList());
        assertTrue(open.size() <= 1);
        return open;
    }
}
