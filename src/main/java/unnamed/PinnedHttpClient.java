package unnamed;

import java.security.KeyStore;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpProtocolParams;

/**
 * The HTTP client of the voice client. With a key store, https connections trust only the
 * certificates it holds (the pinned ones); without one, the platform's trust applies. The app key,
 * when set, goes with every request in the "AppKey" header.
 */
public class PinnedHttpClient extends DefaultHttpClient {
    public PinnedHttpClient(final String appKey, String userAgent, KeyStore pinnedKeyStore) {
        super();
        if (userAgent != null) {
            HttpProtocolParams.setUserAgent(getParams(), userAgent);
        }
        if (appKey != null) {
            addRequestInterceptor((request, context) -> request.setHeader(new BasicHeader("AppKey", appKey)));
        }
        if (pinnedKeyStore != null) {
            try {
                getConnectionManager().getSchemeRegistry().register(new Scheme("https", new SSLSocketFactory(pinnedKeyStore), 443));
            } catch (Exception e) {
                throw new IllegalArgumentException("unusable pinned key store", e);
            }
        }
    }
}
