/*
 * Sends a JSON body by HTTP POST to one fixed endpoint and returns the response body as a string.
 * The constructor stores the endpoint, app key, user agent and an optional pinned KeyStore. Each
 * postJson call builds a new PinnedHttpClient from the last three, serializes its maps through
 * buildJsonBody, executes the request, checks the status and reads the whole body. Every failure
 * is raised as AemException carrying an ErrorCode, and the client's connection manager is shut
 * down whether the call succeeds or fails.
 */
package unnamed;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AemException.ErrorCode;

public class JsonHttpConnection {
	private String endpointUrl = null;
	private String appKey = null;
	private String userAgent = null;
	/**
	 * May be null; postJson picks its certificate error message by whether this is set.
	 */
	private KeyStore pinnedKeyStore = null;

	public JsonHttpConnection(String endpointUrl, String appKey, String userAgent, KeyStore pinnedKeyStore) {
		this.endpointUrl = endpointUrl;
		this.appKey = appKey;
		this.userAgent = userAgent;
		this.pinnedKeyStore = pinnedKeyStore;
	}

	/**
	 * Extra data is nested under one key, e.g. requestData {"A":1} with extraData {"k":"v"} gives
	 * {"A":1,"ExtraData":{"k":"v"}}; an "ExtraData" key already in requestData is replaced.
	 */
	private String buildJsonBody(Map<String, Object> requestData, Map<String, String> extraData) throws JSONException {
		JSONObject root = new JSONObject(requestData);
		if (extraData != null) {
			root.putOpt("ExtraData", new JSONObject(extraData));
		}

		String jsonBody = root.toString();

		AemLog.log("JSONConnection", "Request: " + jsonBody);
		return jsonBody;
	}

	public String postJson(Map<String, Object> requestData, Map<String, String> extraData) throws AemException {
		String rs = null;
		// A new client is created on each call and released in the finally block, so no connection
		// outlives the call.
		HttpClient httpClient = new PinnedHttpClient(appKey, userAgent, pinnedKeyStore);
		try {
			HttpPost httpPost = new HttpPost(endpointUrl);
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-Type", "application/json;charset=utf-8");

			String json = buildJsonBody(requestData, extraData);
			AemLog.log("JSONConnection", "executing request" + httpPost.getRequestLine());

			// The body is encoded as UTF-8, matching the charset declared in the headers.
			StringEntity reqEntity = new StringEntity(json, "UTF-8");
			reqEntity.setContentType("application/json;charset=utf-8");
			reqEntity.setContentEncoding(new BasicHeader("Content-Type", "application/json;charset=utf-8"));
			httpPost.setEntity(reqEntity);

			HttpResponse httpResponse = InstrumentationCallbacks.execute(httpClient, httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();

			InputStream rsIn = httpEntity.getContent();
			long read = 0;
			// This is negative when the server sends no length; it is only logged, and the loop
			// below reads to end of stream either way.
			long rsLen = httpEntity.getContentLength();
			int rscode = httpResponse.getStatusLine().getStatusCode();
			String rscontent = httpResponse.getStatusLine().toString();
			AemLog.log("JSONConnection", "Response - code = " + rscode);
			AemLog.log("JSONConnection", "Response - status = " + rscontent);
			AemLog.log("JSONConnection", "contentLength = " + rsLen);

			// Only 200 passes: 400 gives InvalidRequest, and any other code, such as 201, 404 or
			// 500, gives ConnectionError, with the body left unread.
			if (HttpURLConnection.HTTP_OK != rscode) {
				if (HttpURLConnection.HTTP_BAD_REQUEST == rscode) {
					throw new AemException(AemException.messageFor(ErrorCode.InvalidRequest), ErrorCode.InvalidRequest);
				} else {
					throw new AemException(AemException.messageFor(ErrorCode.ConnectionError), ErrorCode.ConnectionError);
				}
			}

			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int i = 0;
			while ((i = rsIn.read(buffer)) != -1) {
				bo.write(buffer, 0, i);
				read = read + i;
			}
			AemLog.log("JSONConnection", "Response - Response content length: " + rsLen);
			AemLog.log("JSONConnection", "Response - read (bytes) = " + read);
			// The bytes are decoded as UTF-8 whatever charset the response declares.
			rs = new String(bo.toByteArray(), "UTF-8");

		} catch (ClientProtocolException cpe) {
			// This clause and the SSL clause catch subtypes of IOException, so they must stay
			// before the IOException clause or the code will not compile.
			throw new AemException( cpe.getMessage(), ErrorCode.ConnectionError);
		} catch (SSLPeerUnverifiedException spe) {
			if (pinnedKeyStore == null) {
				throw new AemException("Server certificate is untrusted.", ErrorCode.ConnectionError);
			} else {
				throw new AemException("No matching pinned certificate.", ErrorCode.ConnectionError);
			}
		} catch (IOException e) {
			throw new AemException(e.getMessage(), ErrorCode.ConnectionError);
		} catch (JSONException e) {
			// buildJsonBody is the only call here that declares JSONException, so a serialization
			// failure is reported as IncorrectProxyUrl.
			throw new AemException( e.getMessage() , ErrorCode.IncorrectProxyUrl);
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		AemLog.log("JSONConnection", "Response - rs = " + rs);
		return rs;
	}
}
