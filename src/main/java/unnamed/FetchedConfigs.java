/*
 * Holds a fetched config object, its fetch time and an experiments array. It also keeps a JSON
 * copy of them under three keys, which fromJson reads back. equals and toString both work through
 * the text of that JSON copy.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FetchedConfigs {
    static final Date epoch = new Date(0);

    private Date fetchTime;
    private JSONObject configs;
    private JSONArray experiments;

    private JSONObject json;

    FetchedConfigs(JSONObject configs, Date fetchTime, JSONArray experiments) throws JSONException {

        JSONObject json = new JSONObject();
        json.put("configs_key", configs);
        // The time is stored as milliseconds, which fromJson turns back into a Date. A null
        // fetchTime throws here.
        json.put("fetch_time_key", fetchTime.getTime());
        json.put("abt_experiments_key", experiments);

        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.json = json;
    }

    static FetchedConfigs fromJson(JSONObject json) throws JSONException {
        // Needs all three keys. getJSONObject, getLong and getJSONArray throw JSONException when a
        // key is missing or holds another type.
        return new FetchedConfigs(json.getJSONObject("configs_key"),
                new Date(json.getLong("fetch_time_key")),
                json.getJSONArray("abt_experiments_key"));
    }

    public static FetchedConfigsBuilder builder() {
        return new FetchedConfigsBuilder();
    }

    public final Date getFetchTime() {
        return this.fetchTime;
    }

    public final JSONObject getConfigs() {
        return this.configs;
    }

    public final JSONArray getExperiments() {
        return this.experiments;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FetchedConfigs)) {
            return false;
        }

        FetchedConfigs f = (FetchedConfigs) o;
        // Compares the JSON text of this object with the other's toString, which is also its JSON
        // text.
        return json.toString().equals(f.toString());
    }

    @Override
    public final int hashCode() {
        return json.hashCode();
    }

    @Override
    public final String toString() {
        return json.toString();
    }
}
