/*
 * Converts a Payload into an org.json JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(Payload bytes);
}
