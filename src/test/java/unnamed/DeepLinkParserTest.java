/*
 * Resolves links through the application's DeepLinkParser and checks the MainTabsScreen each one
 * leads to. The check covers the tab, the action type and the action id carried in the screen's
 * serialized MainTabArguments. Links in the app's own scheme and https links on several hosts are
 * both covered, and unknown links land on the home tab with no extra. assertRoute and arguments do
 * the decoding by reading the arguments string from the fragment the screen creates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.solletor.core.DigitalApplication;
import com.solletor.feature.tabs.TabItem;
import com.solletor.model.arguments.MainTabArguments;
import com.solletor.screen.MainTabsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a link leads: its tab and action, the id it carries, and the video-identification link inside it. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParserTest {

    /**
     * The parser comes from the Robolectric application's app component, so it is wired as the
     * running app wires it.
     */
    private final DeepLinkParser parser = DigitalApplication.getAppComponent(RuntimeEnvironment.getApplication()).getDeepLinkParser();

    @Test
    public void aLinkOpensItsTabWithItsActionAndId() {
        assertRoute("pepperBank://documents/D601", TabItem.OPERATIONS, DeepLinkParser.DeepLinkActionType.OPERATIONS_REPORT, "D601");
        assertRoute("https://app.links.example/Loans/L12", TabItem.ACCOUNT_TRANSACTIONS, DeepLinkParser.DeepLinkActionType.CHECKING_ACCOUNT_LOAN, "L12");
        // The contact-us link has no id segment, yet its action id is PUSH.
        assertRoute("https://www.bank.example/contactus", TabItem.HOME, DeepLinkParser.DeepLinkActionType.FEED_CONTACT_US, "PUSH");
        // A link with no id segment gives an empty id, not null.
        assertRoute("pepperBank://cardactivation", TabItem.OPERATIONS, DeepLinkParser.DeepLinkActionType.CREDIT_CARD_ACTIVATION, "");
        // An unknown link, or one of another scheme, lands on the home tab without an action.
        MainTabArguments unknown = arguments(parser.parseDeepLink(Uri.parse("pepperBank://nowhere")));
        assertEquals(TabItem.HOME, unknown.getTabItem());
        assertNull(unknown.getDeepLinkExtra());
        // An ftp link to a loans path also gets no action extra.
        assertNull(arguments(parser.parseDeepLink(Uri.parse("ftp://www.bank.example/loans/L12"))).getDeepLinkExtra());
    }

    @Test
    public void theVideoLinkIsWhatFollowsLinkEquals() {
        // The link query parameter is URL-encoded, and the parser returns it decoded.
        assertEquals("https://video.bank.example/call?id=7",
                parser.extractVideoLink(Uri.parse("https://app.links.example/videoIdentification?link=https%3A%2F%2Fvideo.bank.example%2Fcall%3Fid%3D7")));
        // A link with no link parameter gives null.
        assertNull(parser.extractVideoLink(Uri.parse("pepperBank://documents/D601")));
    }

    private void assertRoute(String link, TabItem tab, DeepLinkParser.DeepLinkActionType action, String id) {
        MainTabArguments arguments = arguments(parser.parseDeepLink(Uri.parse(link)));
        // Each assertion carries the link as its message, so a failure names the route that broke.
        assertEquals(link, tab, arguments.getTabItem());
        assertEquals(link, action, arguments.getDeepLinkExtra().getDeepLinkActionType());
        assertEquals(link, id, arguments.getDeepLinkExtra().getDeepLinkActionId());
    }

    private static MainTabArguments arguments(Screen screen) {
        assertEquals(MainTabsScreen.class, screen.getClass());
        // The screen's fragment holds its arguments as a serialized string under the key
        // arguments, which Arguments.deserialize turns back into MainTabArguments.
        return Arguments.deserialize(screen.createFragment().getArguments().getString("arguments"));
    }
}
