/*
 * Checks that an LdbConfigProvider built from Production's config takes Mock's addresses and
 * transmit security after updateConfiguration. It also checks that the LdbConfiguration builder
 * refuses to build when given only a secure address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentTest {

    @Test
    public void theChosenEnvironmentReplacesTheProvidersAddresses() {
        LdbConfigProvider provider = new LdbConfigProvider(ServerEnvironment.Production.getConfig());
        // Production's transmit configuration is secured; Mock's, checked after the update, is
        // not.
        assertTrue(provider.getTransmitConfiguration().isSecured());

        // The setting stores the environment's name; choosing it updates the shared provider.
        provider.updateConfiguration(ServerEnvironment.valueOf("Mock").getConfig());

        // Under Mock the secure and unsecure addresses are the same host.
        assertEquals("https://mock-server.example", provider.getSecureAddress());
        assertEquals("https://mock-server.example", provider.getUnSecureAddress());
        assertFalse(provider.getTransmitConfiguration().isSecured());
    }

    @Test(expected = IllegalStateException.class)
    public void aConfigurationMissingAnAddressIsRefused() {
        LdbConfigProvider.LdbConfiguration.Companion.newBuilder()
                .setSecureAddress("https://localhost")
                .build();
    }
}
