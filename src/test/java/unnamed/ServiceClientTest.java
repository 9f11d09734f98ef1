package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.solletor.analytics.LoggingNetworkEndpoint;
import com.telreto.common.network.ServerException;

import bankserver.BankServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's plain client on the Mock environment, against the bank server stand-in: a refused call
 * comes back from executeCall as a ServerException with the server's own error info.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {

    interface UserApi {
        @GET("/user/getUserData") Call<JsonObject> getUserData();
    }

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        // The client's Chuck interceptor records into Chuck's provider, which the merged manifest declares.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.solletor.chuck.provider");
        server = BankServer.start(0);
        System.setProperty("mock.server.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("mock.server.url");
    }

    @Test
    public void aCallWithoutSessionIsRefusedWithTheServersMessage() throws Exception {
        LdbConfigProvider environment = new LdbConfigProvider(ServerEnvironment.Mock.getConfig());
        ServiceClient client = new ServiceClient(environment,
                new AnalyticsManager(RuntimeEnvironment.getApplication()),
                new LoggingNetworkEndpoint(environment));

        try {
            client.executeCall(client.createService(UserApi.class).getUserData());
            fail("a call without a session token must be refused");
        } catch (ServerException e) {
            assertEquals("INVALID_AUTH_TOKEN", e.getErrorInfo().getErrorCode());
            assertEquals("Authentication token missing", e.getMessage());
        }
    }
}
