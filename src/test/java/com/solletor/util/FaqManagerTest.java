/*
 * Two Robolectric tests of the FaqManager taken from the application component. One searches two
 * categories and checks which questions match and which substrings carry ForegroundColorSpan
 * highlights. The other checks that an empty query finishes and highlights nothing. The helper
 * highlighted turns a result's spans into a "|"-joined string so highlights can be compared as
 * text.
 */
package com.solletor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.solletor.contactUs.faq.FaqQuestionItem;
import com.solletor.core.DigitalApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FAQ search: which questions match a query, and which parts of them are highlighted. */
@RunWith(RobolectricTestRunner.class)
public class FaqManagerTest {

    @Test
    public void searchMatchesQuestionOrAnswerIgnoringCaseAndHighlightsEveryMatch() {
        FaqManager faq = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getFaqManager();
        List<FaqManager.Category> categories = new ArrayList<>(Arrays.asList(
                new FaqManager.Category("cards", "Cards", "cards", Arrays.asList(
                        new FaqManager.Question("c1", "Cards are sent by mail.", "When does my card come?"),
                        new FaqManager.Question("c2", "Open Cards and choose Activate card.", "How do I activate it?"))),
                new FaqManager.Category("fees", "Fees", "fees", Collections.singletonList(
                        new FaqManager.Question("f1", "There is no monthly fee.", "What does the account cost?")))));

        // The upper-case query matches lower-case and capitalised text, so matching ignores case;
        // the fees question has no match and is left out, and results keep category and question
        // order, c1 before c2.
        List<FaqQuestionItem> found = faq.search(categories, "CARD");

        assertEquals(2, found.size());
        assertEquals("c1", found.get(0).getQuestionId());
        assertEquals("c2", found.get(1).getQuestionId());
        // "card" in the question of c1, "Card" in its answer, both cards in the answer of c2.
        assertEquals("card", highlighted(found.get(0).getQuestion()));
        assertEquals("Card", highlighted(found.get(0).getAnswer()));
        assertEquals("Card|card", highlighted(found.get(1).getAnswer()));
        // c2's question has no "card" in it, so it carries no span.
        assertEquals("", highlighted(found.get(1).getQuestion()));
    }

    @Test
    public void anEmptyQueryEndsAndHighlightsNothing() throws Exception {
        FaqManager faq = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getFaqManager();
        List<FaqManager.Category> categories = new ArrayList<>(Collections.singletonList(
                new FaqManager.Category("fees", "Fees", "fees", Collections.singletonList(
                        new FaqManager.Question("f1", "There is no monthly fee.", "What does the account cost?")))));

        List<List<FaqQuestionItem>> result = new ArrayList<>();
        // The search runs on its own daemon thread and is joined for at most 5 s, so a search that
        // never ends fails the assertion below instead of hanging the run or keeping the JVM
        // alive.
        Thread search = new Thread(() -> result.add(faq.search(categories, "")));
        search.setDaemon(true);
        search.start();
        search.join(5000);
        assertFalse("the search still runs", search.isAlive());
        // join gives this thread the list element the search thread added.
        List<FaqQuestionItem> found = result.get(0);

        // An empty query still returns the one question rather than nothing.
        assertEquals(1, found.size());
        assertEquals("", highlighted(found.get(0).getAnswer()));
    }

    /**
     * Joins the text under each ForegroundColorSpan in getSpans order with "|"; text without spans
     * gives "". E.g. "Open Cards and choose Activate card." with both words marked gives
     * "Card|card".
     */
    private static String highlighted(CharSequence text) {
        SpannableString spans = new SpannableString(text);
        StringBuilder out = new StringBuilder();
        for (ForegroundColorSpan span : spans.getSpans(0, spans.length(), ForegroundColorSpan.class)) {
            if (out.length() > 0) out.append('|');
            out.append(text.subSequence(spans.getSpanStart(span), spans.getSpanEnd(span)));
        }
        return out.toString();
    }
}
