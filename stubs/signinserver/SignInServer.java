// Stand-in for the sign-in service that the authentication SDK (com/ts) talks to: the server that
// the TransmitConfiguration of the chosen environment points at. It listens on a free localhost
// port and answers the SDK's own requests (bind, device registration, login, assertions for
// password, pattern, fingerprint and OTP, registration of a password, a pattern or a fingerprint). It accepts only credentials that were registered with
// it (a bank stand-in joined to it registers the passwords and binding tokens it hands out), keeps everything in memory and knows
// nothing of the real service beyond the SDK's requests. Its session tokens are unsigned JWTs naming the user, with an expiry.
package signinserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

public class SignInServer {
    /** Failed attempts a method allows before it locks. */
    public static final int MAX_RETRIES = 3;

    private static final int ERROR_DEVICE_NOT_BOUND = 3002;
    private static final int ASSERTION_AUTH_FAILURE = 5;
    private static final int ASSERTION_LOCKED = 6;
    private static final int ASSERTION_DATA_MISSING = 7;
    private static final int ASSERTION_UNREGISTERED = 1;
    /** Minutes a session token is valid (its JWT's exp). */
    private static final long SESSION_MINUTES = 30;

    /** A user's registered methods: "password" and "pattern_centralized" hold the secret,
     * "pattern" and "fingerprint" the public key that signs their assertions, "otp" the phone
     * number codes go to. */
    private static class User {
        final Map<String, String> methods = new LinkedHashMap<>();
        final Map<String, Integer> retriesLeft = new HashMap<>();
        final Map<String, String> devices = new HashMap<>();
        String pendingOtp;
        /** The token the bank handed out at account opening, which binds a device by registration. */
        String bindingToken;
        /** Whether binding a new device also asks for a code sent to the registered phone. */
        boolean otpOnNewDevice;
    }

    /** One control flow handed out by bind or login: its challenge and assertion ids. */
    private static class Session {
        String challenge;
        /** Authentication actions of the flow not yet passed; the token comes after the last. */
        int actionsLeft = 1;
        final Map<String, String> assertionMethods = new HashMap<>();
        final Map<String, String> registrations = new HashMap<>();
    }

    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, Session> mSessions = new HashMap<>();
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();
    private final SecureRandom mRandom = new SecureRandom();
    private HttpServer mServer;
    private BiConsumer<String, String> mSessionListener = (user, token) -> { };

    /** Starts on a free port of 127.0.0.1. */
    public synchronized void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/api/v2/auth/bind", exchange -> handle(exchange, this::bind));
        mServer.createContext("/api/v2/auth/device/register", exchange -> handle(exchange, this::registerDevice));
        mServer.createContext("/api/v2/auth/login", exchange -> handle(exchange, this::login));
        mServer.createContext("/api/v2/auth/assert", exchange -> handle(exchange, this::assertion));
        mServer.createContext("/api/v2/auth/logout", exchange -> handle(exchange, this::logout));
        mServer.createContext("/api/v2/auth/authenticator/config_menu", exchange -> handle(exchange, this::configMenu));
        mServer.createContext("/api/v2/auth/authenticator/register", exchange -> handle(exchange, this::registerAuthenticator));
        mServer.start();
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** Told of every session this server opens (user, token), as the bank's servers would learn of it. */
    public synchronized void setSessionListener(BiConsumer<String, String> listener) {
        mSessionListener = listener;
    }

    /** Registers a password for the user, as an enrolment done elsewhere would. */
    public synchronized void registerPassword(String user, String password) {
        user(user).methods.put("password", password);
    }

    /** Registers the token that binds a new device of the user (the bank hands it out at account opening). */
    public synchronized void registerBindingToken(String user, String token) {
        user(user).bindingToken = token;
    }

    /** Registers a phone number that one-time codes are sent to. */
    public synchronized void registerOtpPhone(String user, String phone) {
        user(user).methods.put("otp", phone);
    }

    /** Registers the phone and has every new device of the user confirm a code sent to it after
     * the user's other method, as a second step of the binding. */
    public synchronized void requireOtpOnNewDevice(String user, String phone) {
        registerOtpPhone(user, phone);
        user(user).otpOnNewDevice = true;
    }

    /** The one-time code last sent to the user's phone, or null. */
    public synchronized String lastOtp(String user) {
        return user(user).pendingOtp;
    }

    /** Whether a token handed out at the end of an authentication belongs to the user. */
    public synchronized boolean isValidToken(String user, String token) {
        return token != null && user.equals(mTokens.get(token));
    }

    /** The user a session token handed out here belongs to, or null (the bank asks it of the sessions it is sent). */
    public String userOf(String token) {
        return token == null ? null : mTokens.get(token);
    }

    /** Whether the user holds a registered method of the type ("password", "pattern", "fingerprint"...). */
    public synchronized boolean isRegistered(String user, String method) {
        return mUsers.containsKey(user) && mUsers.get(user).methods.containsKey(method);
    }

    private User user(String name) {
        User user = mUsers.get(name);
        if (user == null) {
            user = new User();
            mUsers.put(name, user);
        }
        return user;
    }

    private interface Handler {
        int handle(Map<String, String> query, JsonObject body, JsonObject reply);
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        int status;
        JsonObject reply = new JsonObject();
        try {
            JsonObject body = new JsonObject();
            String text = read(exchange.getRequestBody());
            if (!text.trim().isEmpty()) {
                body = new JsonParser().parse(text).getAsJsonObject();
            }
            synchronized (this) {
                status = handler.handle(query(exchange.getRequestURI().getRawQuery()), body, reply);
            }
        } catch (RuntimeException e) {
            status = 400;
            reply = new JsonObject();
            reply.addProperty("error_code", 11);
            reply.addProperty("error_message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private int bind(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        if (!body.has("public_key")) {
            throw new IllegalArgumentException("public_key missing");
        }
        String deviceId = UUID.randomUUID().toString();
        user(name).devices.put(deviceId, body.get("public_key").getAsString());
        JsonObject data = controlFlow(name);
        if (user(name).otpOnNewDevice && user(name).methods.size() > 1) {
            // A device being bound must also confirm a code sent to the registered phone
            otpAction(name, data);
        }
        JsonObject device = new JsonObject();
        device.addProperty("device_id", deviceId);
        data.add("data", device);
        return ok(reply, data);
    }

    /** Binds a device with the binding token the bank handed the user (onboarding's end). */
    private int registerDevice(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        String publicKey = string(body, "public_key");
        if (publicKey == null || string(body, "token") == null || !string(body, "token").equals(user(name).bindingToken)) {
            throw new IllegalArgumentException("public_key missing or token not the bank's binding token");
        }
        String deviceId = UUID.randomUUID().toString();
        user(name).devices.put(deviceId, publicKey);
        JsonObject data = new JsonObject();
        data.addProperty("device_id", deviceId);
        return ok(reply, data);
    }

    private int login(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        User user = mUsers.get(name);
        if (user == null || !user.devices.containsKey(query.get("did"))) {
            reply.addProperty("error_code", ERROR_DEVICE_NOT_BOUND);
            reply.addProperty("error_message", "device not bound");
            return 401;
        }
        return ok(reply, controlFlow(name));
    }

    private int logout(Map<String, String> query, JsonObject body, JsonObject reply) {
        if (body.has("token")) {
            mTokens.remove(body.get("token").getAsString());
        }
        return ok(reply, new JsonObject());
    }

    /** The methods a bound device may register or has registered: password, pattern and fingerprint. */
    private int configMenu(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        User user = mUsers.get(name);
        if (user == null || !user.devices.containsKey(query.get("did"))) {
            reply.addProperty("error_code", ERROR_DEVICE_NOT_BOUND);
            reply.addProperty("error_message", "device not bound");
            return 401;
        }
        JsonArray methods = new JsonArray();
        for (String type : new String[]{"password", "pattern", "fingerprint"}) {
            JsonObject m = new JsonObject();
            m.addProperty("type", type);
            m.addProperty("status", user.methods.containsKey(type) ? "registered" : "unregistered");
            methods.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("methods", methods);
        return ok(reply, data);
    }

    /** Opens the registration of one method, for the holder of a token from an authentication. */
    private int registerAuthenticator(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        User user = mUsers.get(name);
        if (user == null || !user.devices.containsKey(query.get("did"))) {
            reply.addProperty("error_code", ERROR_DEVICE_NOT_BOUND);
            reply.addProperty("error_message", "device not bound");
            return 401;
        }
        if (!isValidToken(name, string(body, "token"))) {
            reply.addProperty("error_code", 4001);
            JsonObject rejection = new JsonObject();
            rejection.addProperty("title", "Sign in first");
            rejection.addProperty("text", "Registering a method needs a recent sign-in.");
            rejection.addProperty("button_text", "OK");
            reply.add("data", rejection);
            return 403;
        }
        String type = required(bodyAsQuery(body), "type");
        Session session = new Session();
        session.challenge = randomId();
        mSessions.put(name, session);
        String assertionId = randomId();
        session.registrations.put(assertionId, type);
        // The SDK reads the method's assertion id from an authentication action of this flow
        JsonObject method = new JsonObject();
        method.addProperty("type", type);
        method.addProperty("status", "unregistered");
        method.addProperty("assertion_id", assertionId);
        JsonArray methods = new JsonArray();
        methods.add(method);
        JsonObject action = new JsonObject();
        action.addProperty("type", "authentication");
        action.add("methods", methods);
        JsonArray flow = new JsonArray();
        flow.add(action);
        JsonObject data = new JsonObject();
        data.addProperty("challenge", session.challenge);
        data.add("register_control_flow", flow);
        return ok(reply, data);
    }

    private static Map<String, String> bodyAsQuery(JsonObject body) {
        Map<String, String> map = new HashMap<>();
        String type = string(body, "type");
        if (type != null) {
            map.put("type", type);
        }
        return map;
    }

    /** An authentication action over the user's registered methods, or, for a user with none,
     * the registration of a password. */
    private JsonObject controlFlow(String name) {
        User user = user(name);
        Session session = new Session();
        session.challenge = randomId();
        mSessions.put(name, session);

        JsonObject action = new JsonObject();
        if (user.methods.isEmpty()) {
            action.addProperty("type", "registration");
            action.addProperty("method", "password");
            String assertionId = randomId();
            action.addProperty("assertion_id", assertionId);
            session.registrations.put(assertionId, "password");
        } else {
            action.addProperty("type", "authentication");
            JsonArray methods = new JsonArray();
            for (Map.Entry<String, String> method : user.methods.entrySet()) {
                String assertionId = randomId();
                session.assertionMethods.put(assertionId, method.getKey());
                JsonObject m = new JsonObject();
                m.addProperty("type", method.getKey());
                int retries = retriesLeft(user, method.getKey());
                m.addProperty("status", "registered");
                m.addProperty("locked", retries <= 0);
                m.addProperty("retries_left", retries);
                if (method.getKey().equals("otp")) {
                    JsonArray channels = new JsonArray();
                    JsonObject channel = new JsonObject();
                    channel.addProperty("type", "sms");
                    channel.addProperty("target", masked(method.getValue()));
                    channel.addProperty("assertion_id", assertionId);
                    channels.add(channel);
                    m.add("channels", channels);
                } else {
                    m.addProperty("assertion_id", assertionId);
                }
                methods.add(m);
            }
            action.add("methods", methods);
        }
        JsonArray flow = new JsonArray();
        flow.add(action);
        JsonObject data = new JsonObject();
        data.addProperty("challenge", session.challenge);
        data.add("control_flow", flow);
        return data;
    }

    /** Moves the user's one-time code out of the flow's first action into a second action. */
    private void otpAction(String name, JsonObject data) {
        Session session = mSessions.get(name);
        JsonObject first = data.getAsJsonArray("control_flow").get(0).getAsJsonObject();
        JsonArray methods = first.getAsJsonArray("methods");
        JsonObject otp = null;
        for (JsonElement m : methods) {
            if ("otp".equals(string(m.getAsJsonObject(), "type"))) {
                otp = m.getAsJsonObject();
            }
        }
        methods.remove(otp);
        JsonObject action = new JsonObject();
        action.addProperty("type", "authentication");
        JsonArray otpMethods = new JsonArray();
        otpMethods.add(otp);
        action.add("methods", otpMethods);
        data.getAsJsonArray("control_flow").add(action);
        session.actionsLeft = 2;
    }

    private int assertion(Map<String, String> query, JsonObject body, JsonObject reply) {
        String name = required(query, "uid");
        User user = mUsers.get(name);
        Session session = mSessions.get(name);
        if (user == null || session == null || !user.devices.containsKey(query.get("did"))) {
            reply.addProperty("error_code", ERROR_DEVICE_NOT_BOUND);
            reply.addProperty("error_message", "device not bound");
            return 401;
        }
        String assertionId = string(body, "assertion_id");
        String kind = string(body, "assert");
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();

        if ("register".equals(kind)) {
            String method = session.registrations.get(assertionId);
            if (method == null) {
                return assertionError(reply, ASSERTION_UNREGISTERED, null);
            }
            boolean keyed = method.equals("pattern") || method.equals("fingerprint");
            String secret = keyed ? string(body, "public_key")
                    : method.equals("password") ? string(data, "password") : string(body, "secret");
            if (secret == null) {
                return assertionError(reply, ASSERTION_DATA_MISSING, null);
            }
            // A new key proves itself by signing the flow's challenge, as its assertions will
            if (keyed && !verifies(secret, session.challenge + assertionId, string(body, "fch"))) {
                return assertionError(reply, ASSERTION_AUTH_FAILURE, null);
            }
            user.methods.put(method, secret);
            user.retriesLeft.put(method, MAX_RETRIES);
            return complete(reply, name);
        }

        String method = session.assertionMethods.get(assertionId);
        if (method == null) {
            return assertionError(reply, ASSERTION_UNREGISTERED, null);
        }
        if (retriesLeft(user, method) <= 0) {
            return assertionError(reply, ASSERTION_LOCKED, 0);
        }
        if ("auth_failure".equals(kind)) {
            return failure(reply, user, method);
        }
        if ("otp".equals(kind)) {
            // A request for a code: it goes to the registered phone, here readable through lastOtp
            user.pendingOtp = String.format("%06d", mRandom.nextInt(1000000));
            return ok(reply, new JsonObject());
        }
        boolean accepted;
        switch (method) {
            case "password":
                accepted = user.methods.get(method).equals(string(data, "password"));
                break;
            case "pattern_centralized":
                accepted = user.methods.get(method).equals(string(body, "secret"));
                break;
            case "pattern":
            case "fingerprint":
                accepted = verifies(user.methods.get(method), session.challenge + assertionId, string(body, "fch"));
                break;
            case "otp":
                accepted = user.pendingOtp != null && user.pendingOtp.equals(string(data, "otp"));
                if (accepted) {
                    user.pendingOtp = null;
                }
                break;
            default:
                accepted = false;
        }
        if (!accepted) {
            return failure(reply, user, method);
        }
        user.retriesLeft.put(method, MAX_RETRIES);
        if (--session.actionsLeft > 0) {
            JsonObject data2 = new JsonObject();
            data2.addProperty("assertions_complete", false);
            return ok(reply, data2);
        }
        return complete(reply, name);
    }

    private int failure(JsonObject reply, User user, String method) {
        int retries = retriesLeft(user, method) - 1;
        user.retriesLeft.put(method, retries);
        return assertionError(reply, retries <= 0 ? ASSERTION_LOCKED : ASSERTION_AUTH_FAILURE, retries);
    }

    private int retriesLeft(User user, String method) {
        Integer retries = user.retriesLeft.get(method);
        return retries == null ? MAX_RETRIES : retries;
    }

    private int complete(JsonObject reply, String name) {
        String token = sessionToken(name);
        mTokens.put(token, name);
        mSessionListener.accept(name, token);
        mSessions.remove(name);
        JsonObject data = new JsonObject();
        data.addProperty("assertions_complete", true);
        data.addProperty("token", token);
        JsonObject applicationData = new JsonObject();
        applicationData.addProperty("pending_approvals", false);
        data.add("application_data", applicationData);
        return ok(reply, data);
    }

    private int assertionError(JsonObject reply, int code, Integer retriesLeft) {
        JsonObject data = new JsonObject();
        data.addProperty("assertions_complete", false);
        data.addProperty("assertion_error_code", code);
        data.addProperty("assertion_error_message", code == ASSERTION_LOCKED ? "locked" : "refused");
        JsonObject inner = new JsonObject();
        if (code == ASSERTION_LOCKED) {
            inner.addProperty("locked", true);
        }
        if (retriesLeft != null) {
            inner.addProperty("retries_left", Math.max(0, retriesLeft));
        }
        data.add("data", inner);
        return ok(reply, data);
    }

    private static int ok(JsonObject reply, JsonObject data) {
        reply.addProperty("error_code", 0);
        reply.add("data", data);
        return 200;
    }

    /** Whether the signature (Base64, SHA256withRSA) of the text verifies with the public key
     * (Base64 of its X.509 encoding). */
    private static boolean verifies(String publicKey, String text, String signature) {
        if (publicKey == null || signature == null) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(key);
            verifier.update(text.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    /** An unsigned JWT naming the user, with its time of issue and expiry. */
    private String sessionToken(String name) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", name);
        claims.addProperty("jti", randomId());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + SESSION_MINUTES * 60);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private String randomId() {
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String masked(String phone) {
        return phone.length() <= 4 ? phone : "***" + phone.substring(phone.length() - 4);
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " missing");
        }
        return value;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(decode(key), decode(value));
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
