package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Takes a phone's onboarding process through the bank stand-in's own routes, as earlier app
 * sessions would have, so that a test can start where the process already stands.
 */
public final class OnboardingDriver {

    private final BankServer server;
    private final String phone;
    private String token;

    public OnboardingDriver(BankServer server, String phone) {
        this.server = server;
        this.phone = phone;
    }

    /** Verifies the phone and creates a process of the given type (adult, young, joint1n). */
    public OnboardingDriver start(String processType) throws IOException {
        JsonObject verify = new JsonObject();
        verify.addProperty("phone", phone);
        call("POST", "/v1/user/requestPhoneVerification", verify);
        verify.addProperty("code", server.sentCode(phone));
        token = call("POST", "/api/v2/user/validatePhoneCode", verify).getAsJsonObject().get("obToken").getAsString();
        JsonObject process = new JsonObject();
        process.addProperty("obType", processType);
        call("POST", "/api/v2/user/onboarding/process", process);
        return this;
    }

    /** Verifies the phone of a process the bank already holds (an invited partner's, say). */
    public OnboardingDriver verify() throws IOException {
        JsonObject verify = new JsonObject();
        verify.addProperty("phone", phone);
        call("POST", "/v1/user/requestPhoneVerification", verify);
        verify.addProperty("code", server.sentCode(phone));
        token = call("POST", "/api/v2/user/validatePhoneCode", verify).getAsJsonObject().get("obToken").getAsString();
        return this;
    }

    public String token() {
        return token;
    }

    /** Verifies the phone through the first onboarding version; the onboarding token it hands out is returned. */
    public String verifyV1() throws IOException {
        JsonObject verify = new JsonObject();
        verify.addProperty("phone", phone);
        call("POST", "/v1/user/requestPhoneVerification", verify);
        verify.addProperty("code", server.sentCode(phone));
        token = call("POST", "/v1/user/validatePhoneCode", verify).getAsJsonObject().get("obToken").getAsString();
        return token;
    }

    /**
     * The banker's decision at the end of this customer's video call, as the live-agent pod
     * stand-in's agent sends it (LiveAgentPod.agentDecides).
     */
    public OnboardingDriver bankerDecides(boolean approved) throws IOException {
        JsonObject decision = new JsonObject();
        decision.addProperty("phone", phone);
        decision.addProperty("approved", approved);
        call("POST", "/standin/videoCall/decision", decision);
        return this;
    }

    /**
     * Completes each phase with the route the app calls for it until the process stands at the
     * given phase. The phase in each answer is followed; the banker approves the video call; a
     * phase that waits for the partner is asked for again until the partner has acted.
     */
    public OnboardingDriver advanceTo(String phase) throws IOException {
        JsonElement next = call("GET", "/api/v2/user/nextPhase", null);
        for (int i = 0; i < 30; i++) {
            String current = next.getAsJsonObject().get("nextPhaseName").getAsString();
            if (current.equals(phase)) return this;
            JsonObject body = new JsonObject();
            switch (current) {
                case "APP.INITIAL.Q": {
                    JsonArray approvals = new JsonArray();
                    for (JsonElement q : next.getAsJsonObject().getAsJsonObject("nextPhaseData").getAsJsonObject("APP_INITIAL_Q").getAsJsonArray("questions")) {
                        JsonObject a = new JsonObject();
                        a.add("question", q.getAsJsonObject().get("question"));
                        a.add("version", q.getAsJsonObject().get("version"));
                        approvals.add(a);
                    }
                    body.add("questionVersions", approvals);
                    next = call("POST", "/api/v2/user/partyDeclaration", body);
                    break;
                }
                case "APP.INVITEE.CONFIRM":
                    body.addProperty("approval", "approved");
                    next = call("POST", "/api/v2/user/approveInviter", body);
                    break;
                case "APP.PARTNER.DETAIL":
                    body.addProperty("inviteePhoneNumber", "0529876543");
                    body.addProperty("inviteeFullName", "Dana Levi");
                    next = call("POST", "/api/v2/user/partnerDetails", body);
                    break;
                case "APP.UPLOAD.DOCS":
                    next = call("POST", "/api/v2/user/personalDetails", body);
                    break;
                case "APP.EMAIL":
                    body.addProperty("email", "customer@example.com");
                    next = call("POST", "/api/v2/user/setEmailAddress", body);
                    break;
                case "APP.KYC":
                    body.add("questions", new JsonArray());
                    next = call("POST", "/api/v2/user/kyc", body);
                    break;
                case "APP.ACC.PREF":
                    next = call("POST", "/api/v2/user/setTermsAndConditions", body);
                    break;
                case "APP.VIDEO.CALL":
                    bankerDecides(true);
                    next = call("GET", "/api/v2/user/nextPhase", null);
                    break;
                default:
                    next = call("GET", "/api/v2/user/nextPhase", null);
                    break;
            }
        }
        throw new IllegalStateException("The process never reached " + phase);
    }

    public JsonElement call(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Onboarding-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        Scanner scanner = in == null ? null : new Scanner(in, "UTF-8").useDelimiter("\\A");
        String text = scanner != null && scanner.hasNext() ? scanner.next() : "";
        if (status >= 400) throw new IOException(method + " " + path + ": " + status + " " + text);
        return text.isEmpty() ? null : new JsonParser().parse(text);
    }
}
