/*
 * Checks that Arguments written with serialize come back from deserialize as the subclass that
 * wrote them, fields included, once that subclass is registered. It also checks that a subclass
 * nobody registered fails with JsonParseException when read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArgumentsTest {

    /**
     * The round-trip test reads account and amount straight off the deserialized object to compare
     * them with the values written.
     */
    public static class AmountArguments extends Arguments {
        final String account;
        final long amount;

        AmountArguments(String account, long amount) {
            this.account = account;
            this.amount = amount;
        }
    }

    public static class UnregisteredArguments extends Arguments {
    }

    @Test
    public void argumentsComeBackAsTheSubclassTheyWereWrittenAs() {
        // Registration is static state; the failing test depends on UnregisteredArguments never
        // being registered anywhere in this class.
        Arguments.registerSubclass(AmountArguments.class);

        Arguments read = Arguments.deserialize(new AmountArguments("12-345", 250L).serialize());

        assertTrue(read instanceof AmountArguments);
        assertEquals("12-345", ((AmountArguments) read).account);
        assertEquals(250L, ((AmountArguments) read).amount);
    }

    @Test(expected = JsonParseException.class)
    public void anUnregisteredSubclassCannotBeReadBack() {
        Arguments.deserialize(new UnregisteredArguments().serialize());
    }
}
