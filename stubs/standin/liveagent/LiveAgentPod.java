/*
 * Stand-in for the live-agent pod (the chat service that the support SDK calls): a small HTTPS
 * server on localhost. It answers agent availability, session creation (System/SessionId), the
 * session's long-polled messages, the SOS request, meta patches, camera status and the end of a
 * session, from what the SDK sends. The agent's side (accepting a session, ending it) is driven by
 * calling agentAccepts / agentEnds; the agent's console then joins or leaves the session's OpenTok
 * room on standin.opentok.MediaServer. The port comes from the setting liveagent.pod.port (0 or unset:
 * a free port); getHost() gives the "host:port" to use as the pod.
 */
package standin.liveagent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import standin.opentok.MediaServer;

public class LiveAgentPod {
    private static final String PASSWORD = "standin";
    /** Seconds a Messages request is held open when nothing is queued. */
    private static final int POLL_SECONDS = 2;

    private final Gson mGson = new Gson();
    private final Map<String, Boolean> mAvailability = new ConcurrentHashMap<>();
    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    private final List<String> mLog = new ArrayList<>();
    private final File mKeyStore;
    private HttpsServer mServer;

    /** One live-agent session: its key, its queued messages and the SOS session it opened. */
    public static final class Session {
        public final String key;
        public final String id = UUID.randomUUID().toString();
        public final String affinityToken = Long.toHexString(System.nanoTime());
        final List<JsonObject> messages = new ArrayList<>();
        int sequence;
        int metaVersion;
        String sosSessionId;
        String deploymentId;
        String agentName;
        boolean ended;

        Session(String key) {
            this.key = key;
        }

        public synchronized String getSosSessionId() {
            return sosSessionId;
        }

        public synchronized boolean isEnded() {
            return ended;
        }
    }

    /**
     * The pods of one JVM share their certificate: HTTP clients built once (the availability
     * poller is a singleton) keep trusting the pods started after them.
     */
    private static File sharedKeyStore;

    public LiveAgentPod() throws IOException {
        mKeyStore = keyStore();
    }

    private static synchronized File keyStore() throws IOException {
        if (sharedKeyStore == null || !sharedKeyStore.exists()) {
            sharedKeyStore = createKeyStore();
        }
        return sharedKeyStore;
    }

    /** A new self-signed certificate for localhost, made with the JDK's keytool. */
    private static File createKeyStore() throws IOException {
        File file = File.createTempFile("liveagent-pod", ".p12");
        file.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "pod", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        try {
            if (process.waitFor() != 0 || !file.exists()) {
                throw new IOException("keytool failed to make the pod's certificate");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        file.deleteOnExit();
        return file;
    }

    /** The key store that holds the pod's certificate; clients trust it to reach the pod. */
    public File getKeyStore() {
        return mKeyStore;
    }

    public String getKeyStorePassword() {
        return PASSWORD;
    }

    public LiveAgentPod start() throws IOException {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(mKeyStore)) {
                store.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            int port = Integer.getInteger("liveagent.pod.port", 0);
            mServer = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
            mServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        mServer.createContext("/chat/rest/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.start();
        return this;
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    /** The pod as the SDK takes it: "localhost:port". */
    public String getHost() {
        return "localhost:" + mServer.getAddress().getPort();
    }

    public void setAgentAvailable(String deploymentId, boolean available) {
        mAvailability.put(deploymentId, available);
    }

    /** The requests served so far, as "METHOD path". */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(mLog);
    }

    public Session getSession(String key) {
        return mSessions.get(key);
    }

    /** The session that has opened an SOS session, or null. */
    public Session findSosSession() {
        for (Session session : mSessions.values()) {
            if (session.getSosSessionId() != null) {
                return session;
            }
        }
        return null;
    }

    /**
     * An agent picks up the SOS session: the session goes to ANSWERED with the agent's name, and
     * the agent's console joins the session's OpenTok room and publishes the agent's camera.
     */
    public void agentAccepts(Session session, String agentName) {
        synchronized (session) {
            session.agentName = agentName;
        }
        queue(session, "SosClient/SessionUpdate", sessionData(session, "ANSWERED", agentMeta(session, false)));
        MediaServer.agentJoins(openTokSessionId(session), agentName);
    }

    /** The agent puts the answered session on hold: the session's meta carries the agent's hold. */
    public void agentHolds(Session session) {
        queue(session, "SosClient/SessionUpdate", sessionData(session, "ANSWERED", agentMeta(session, true)));
    }

    /** The agent takes the session off hold. */
    public void agentResumes(Session session) {
        queue(session, "SosClient/SessionUpdate", sessionData(session, "ANSWERED", agentMeta(session, false)));
    }

    /**
     * The banker ends a video identification with the bank's decision about the customer on the
     * call (the onboarding customer's phone): the pod posts it to the bank stand-in's
     * /standin/videoCall/decision, then the agent ends the session.
     */
    public void agentDecides(Session session, String phone, boolean approved) throws IOException {
        JsonObject decision = new JsonObject();
        decision.addProperty("phone", phone);
        decision.addProperty("approved", approved);
        HttpURLConnection bank = (HttpURLConnection) new URL(System.getProperty("mock.server.url") + "/standin/videoCall/decision").openConnection();
        bank.setRequestMethod("POST");
        bank.setRequestProperty("Content-Type", "application/json");
        bank.setDoOutput(true);
        try (OutputStream out = bank.getOutputStream()) {
            out.write(decision.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (bank.getResponseCode() >= 400) {
            throw new IOException("The bank refused the decision: " + bank.getResponseCode());
        }
        agentEnds(session);
    }

    private static JsonObject agentMeta(Session session, boolean hold) {
        JsonObject meta = new JsonObject();
        synchronized (session) {
            meta.addProperty("agentName", session.agentName);
        }
        meta.addProperty("agentHold", hold);
        return meta;
    }

    /** The agent ends the SOS session, and the agent's console leaves the OpenTok room. */
    public void agentEnds(Session session) {
        queue(session, "SosClient/SessionEnd", new JsonObject());
        MediaServer.agentLeaves(openTokSessionId(session));
    }

    private static String openTokSessionId(Session session) {
        synchronized (session) {
            return "ot-" + session.sosSessionId;
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/chat/rest/".length());
        synchronized (this) {
            mLog.add(method + " " + path);
        }
        if (path.equals("SosClient/AgentAvailability") && method.equals("POST")) {
            availability(exchange);
        } else if (path.equals("System/SessionId") && method.equals("GET")) {
            createSession(exchange);
        } else if (path.startsWith("System/SessionId/") && method.equals("DELETE")) {
            endSession(exchange, path.substring("System/SessionId/".length()));
        } else if (path.equals("System/Messages") && method.equals("GET")) {
            messages(exchange);
        } else if (path.equals("SosClient/SosRequest") && method.equals("POST")) {
            sosRequest(exchange);
        } else if ((path.equals("SosClient/PatchMetadata") || path.equals("SosClient/CameraStatus"))
                && method.equals("POST")) {
            Session session = session(exchange);
            if (session == null) {
                send(exchange, 403, "Unknown session");
            } else {
                readBody(exchange);
                send(exchange, 200, "OK");
            }
        } else {
            send(exchange, 404, "Not found");
        }
    }

    private void availability(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonParser().parse(readBody(exchange)).getAsJsonObject();
        String deployment = body.has("deploymentId") ? body.get("deploymentId").getAsString() : null;
        Boolean available = deployment == null ? null : mAvailability.get(deployment);
        JsonObject message = new JsonObject();
        message.addProperty("isAvailable", available != null && available);
        send(exchange, 200, mGson.toJson(messages(entry("AgentAvailabilityResponse", message))));
    }

    private void createSession(HttpExchange exchange) throws IOException {
        Session session = new Session(UUID.randomUUID().toString() + "!" + System.currentTimeMillis());
        mSessions.put(session.key, session);
        JsonObject body = new JsonObject();
        body.addProperty("key", session.key);
        body.addProperty("id", session.id);
        body.addProperty("clientPollTimeout", 40);
        body.addProperty("affinityToken", session.affinityToken);
        send(exchange, 200, mGson.toJson(body));
    }

    private void endSession(HttpExchange exchange, String key) throws IOException {
        Session session = mSessions.get(key);
        if (session == null || !key.equals(exchange.getRequestHeaders().getFirst("x-liveagent-session-key"))) {
            send(exchange, 403, "Unknown session");
            return;
        }
        synchronized (session) {
            session.ended = true;
            session.notifyAll();
        }
        send(exchange, 200, "OK");
    }

    /** Held open until a message is queued, the session ends, or POLL_SECONDS pass (204). */
    private void messages(HttpExchange exchange) throws IOException {
        Session session = session(exchange);
        if (session == null) {
            send(exchange, 403, "Unknown session");
            return;
        }
        JsonArray out = new JsonArray();
        int sequence;
        synchronized (session) {
            // The wait lasts at most POLL_SECONDS (2 seconds) before the empty 204, far shorter
            // than the clientPollTimeout of 40 that createSession hands out. The live-agent
            // service holds an empty long poll open for many seconds before its 204, so here the
            // SDK re-polls far more often.
            long until = System.currentTimeMillis() + POLL_SECONDS * 1000L;
            long left;
            while (session.messages.isEmpty() && !session.ended && (left = until - System.currentTimeMillis()) > 0) {
                try {
                    session.wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
            if (session.ended) {
                send(exchange, 403, "Session ended");
                return;
            }
            for (JsonObject message : session.messages) {
                out.add(message);
            }
            session.messages.clear();
            sequence = session.sequence;
        }
        if (out.size() == 0) {
            exchange.sendResponseHeaders(204, -1);
            return;
        }
        JsonObject body = new JsonObject();
        body.add("messages", out);
        body.addProperty("sequence", sequence);
        body.addProperty("offset", 0);
        send(exchange, 200, mGson.toJson(body));
    }

    /** Opens the SOS session; with no agent free on the deployment it answers AgentNotAvailable. */
    private void sosRequest(HttpExchange exchange) throws IOException {
        Session session = session(exchange);
        if (session == null) {
            send(exchange, 403, "Unknown session");
            return;
        }
        JsonObject body = new JsonParser().parse(readBody(exchange)).getAsJsonObject();
        String deployment = body.has("deploymentId") ? body.get("deploymentId").getAsString() : null;
        send(exchange, 200, "OK");
        Boolean available = deployment == null ? null : mAvailability.get(deployment);
        if (available == null || !available) {
            JsonObject result = new JsonObject();
            result.addProperty("id", 0);
            result.addProperty("isSuccess", false);
            result.addProperty("errorMessage", "AgentNotAvailable: no agent is free on deployment " + deployment);
            queue(session, "AsyncResult", result);
            return;
        }
        synchronized (session) {
            session.sosSessionId = UUID.randomUUID().toString();
            session.deploymentId = deployment;
        }
        queue(session, "SosClient/SessionUpdate", sessionData(session, "CREATED", null));
    }

    private JsonObject sessionData(Session session, String state, JsonObject meta) {
        JsonObject data = new JsonObject();
        synchronized (session) {
            session.metaVersion++;
            data.addProperty("sfdcSosSessionId", session.sosSessionId);
            data.addProperty("isAnswered", state.equals("ANSWERED"));
            data.addProperty("sessionState", state);
            data.addProperty("opentokSessionId", openTokSessionId(session));
            data.addProperty("opentokSessionKey", "ot-key-" + session.deploymentId);
            data.addProperty("opentokSessionToken", "ot-token-" + session.id);
            data.addProperty("metaVersion", session.metaVersion);
        }
        if (meta != null) {
            data.add("meta", meta);
        }
        JsonObject update = new JsonObject();
        update.add("sessionData", data);
        return update;
    }

    private void queue(Session session, String type, JsonObject content) {
        synchronized (session) {
            session.sequence++;
            session.messages.add(entry(type, content));
            session.notifyAll();
        }
    }

    private Session session(HttpExchange exchange) {
        String key = exchange.getRequestHeaders().getFirst("x-liveagent-session-key");
        String affinity = exchange.getRequestHeaders().getFirst("x-liveagent-affinity");
        Session session = key == null ? null : mSessions.get(key);
        return session != null && session.affinityToken.equals(affinity) ? session : null;
    }

    private static JsonObject entry(String type, JsonObject content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.add("message", content);
        return entry;
    }

    private static JsonObject messages(JsonObject... entries) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : entries) {
            array.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("messages", array);
        return body;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        InputStream in = exchange.getRequestBody();
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
