// Stand-in for the JWT parser that the authentication SDK (com/ts) reaches under the name
// unnamed.TokenParser; the library behind that name is not identified and no registry serves it.
// It splits a compact JWT and decodes its payload; the signature is not checked here.
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Base64;

public class TokenParser {
    private final JsonObject mPayload;

    private TokenParser(JsonObject payload) {
        mPayload = payload;
    }

    /** Parses a compact JWT (header.payload.signature). */
    public static TokenParser parse(String token) throws ParseException {
        if (token == null) {
            throw new ParseException("no token", 0);
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new ParseException("not a JWT", 0);
        }
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return new TokenParser(new JsonParser().parse(json).getAsJsonObject());
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException e) {
            throw new ParseException("bad JWT payload: " + e.getMessage(), parts[0].length() + 1);
        }
    }

    public Payload getPayload() {
        return new Payload(mPayload);
    }

    /** The claims of the token. */
    public static class Payload {
        private final JsonObject mClaims;

        Payload(JsonObject claims) {
            mClaims = claims;
        }

        /** The claim as a string, or null when the token has no such claim. */
        public String getString(String name) {
            JsonElement value = mClaims.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }
}
