/*
 * Opens the FAQ categories screen as a signed-in user and reads the texts its list shows. One test
 * checks the category titles in order, then types "card" into the search and expects one question
 * and its answer. The other test waits for both category rows to get icons and compares the
 * top-left pixel of each bitmap. The list and icon helpers read the views without waiting, so each
 * test polls them through waitUntil.
 */
package com.solletor.contactUs.faq;

import static com.solletor.core.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.contactUs.ContactTopic;
import com.solletor.core.SignedInUser;
import com.solletor.screen.FaqCategoriesScreen;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The FAQ of contact us shows the categories of the FAQ node of the realtime database, and
 * its search shows the matching questions of every category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class FaqTest {
    private static SignedInUser user;

    @BeforeClass public static void start() throws Exception { user = startServers(); }
    @AfterClass public static void stop() { user.stopServers(); }
    @After public void after() { tearDown(); }

    @Test
    public void categoriesComeFromTheFaqNodeAndTheSearchFindsQuestions() throws Exception {
        user.signIn();
        LightActivity faq = open(new FaqCategoriesScreen(ContactTopic.FAQ, false));
        // The categories arrive after the screen opens, so the exact list is compared only once a
        // title shows.
        waitUntil(() -> list(faq).contains("My account"));
        assertEquals("[My account, Cards]", list(faq).toString());

        ((EditText) faq.findViewById(R.id.contact_us_faq_categories_search)).setText("card");
        // waitUntil gives up after 1000 frames without failing, so a search that never filters
        // shows up as failures in the assertions below.
        waitUntil(() -> !list(faq).contains("My account"));
        List<String> found = list(faq);
        // Two texts: the matching question and its answer, each beginning with the U+200F mark the
        // rows show.
        assertEquals(2, found.size());
        assertTrue(found.toString(), found.contains("\u200fHow do I activate my card?"));
        assertTrue(found.toString(), found.contains("\u200fOpen Cards in the app and choose Activate card."));
    }

    @Test
    public void eachCategoryShowsItsIconFromFirebaseStorage() throws Exception {
        user.signIn();
        LightActivity faq = open(new FaqCategoriesScreen(ContactTopic.FAQ, false));
        waitUntil(() -> list(faq).contains("Cards"));
        ViewGroup rows = faq.findViewById(R.id.contact_us_faq_categories_recycler_view);
        // The icons load after the titles, so both rows must first hold a drawable.
        waitUntil(() -> icon(rows, 0) != null && icon(rows, 1) != null);

        // images/faq/android/account/... and .../cards/...: two placeholders of their own colour
        assertEquals(0xffe63c78, ((BitmapDrawable) icon(rows, 0)).getBitmap().getPixel(0, 0));
        // Each row has a pixel value of its own, so one image shown in both rows fails here.
        assertEquals(0xff3c78e6, ((BitmapDrawable) icon(rows, 1)).getBitmap().getPixel(0, 0));
    }

    private static Drawable icon(ViewGroup rows, int row) {
        // Null while fewer than row + 1 rows are laid out, e.g. for row 1 when only one child
        // exists, which keeps the wait polling.
        return rows.getChildCount() <= row ? null
                : ((ImageView) rows.getChildAt(row).findViewById(R.id.item_faq_category_icon)).getDrawable();
    }

    private static List<String> list(LightActivity activity) {
        return texts(activity.findViewById(R.id.contact_us_faq_categories_recycler_view));
    }
}
