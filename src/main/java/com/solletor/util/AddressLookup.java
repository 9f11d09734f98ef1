/*
 * Turns a free-text address into at most maxResults Address objects on a background task. search
 * asks the platform Geocoder first, and only when it throws IOException does it fall back to
 * fetchFromHttp, which calls the web geocoding JSON endpoint and builds Addresses from each
 * result's lat, lng and formatted_address. The optional LookupGate is checked after the geocoder
 * answers or fails, and a true answer cancels the returned task. Success, error and cancellation
 * all reach the caller through one TaskCompletionSource.
 */
package com.solletor.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bolts.Task;
import bolts.TaskCompletionSource;
public class AddressLookup {
    /**
     * Returning true for an address makes search cancel its task rather than deliver results or
     * errors.
     */
    public interface LookupGate {
        boolean shouldSkip(String address);
    }

    private final LookupGate gate;
    private final Context context;
    /**
     * Passed to the Geocoder as its result limit, and also caps how many HTTP results are
     * converted.
     */
    private final int maxResults;

    public AddressLookup(LookupGate gate, Context context, int maxResults) {
        this.gate = gate;
        this.context = context;
        this.maxResults = maxResults;
    }

    // Fallback lookup through the web geocoding service when the platform Geocoder fails.
    private List<Address> fetchFromHttp(String address) {
        // The address is percent-encoded and the device's language is appended, so a device with a
        // German default locale sends "&language=de".
        StringBuilder urlString = new StringBuilder("https://maps.google.com/maps/api/geocode/json?address=")
                .append(
                        Uri.encode(address)
                )
                .append("&language=")
                .append(Locale.getDefault().getLanguage());
        HttpURLConnection urlConnection = null;
        StringBuilder result = new StringBuilder();
        try {
            URL url = new URL(urlString.toString());
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            BufferedReader in = new BufferedReader(new InputStreamReader(InstrumentationCallbacks.getInputStream(urlConnection)));
            String line;
            InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
            int responseCode;
            try {
                // An IOException here is reported to the instrumentation and rethrown, which lands
                // in the outer catch and yields null.
                responseCode = urlConnection.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(urlConnection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(urlConnection, e);
                throw e;
            }
            // The body is read only for a 200 response; any other code gives null, which search
            // reports as an IOException.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                while ((line = in.readLine()) != null)
                    result.append(line);
                in.close();
            } else {
                in.close();
                return null;
            }
        } catch (IOException e) {
            // Any I/O failure, including a malformed URL, gives null; the finally block still
            // disconnects.
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        // Addresses are tagged with an English locale whatever language was requested.
        Locale locale = new Locale("en");

        JSONArray results;
        String status;
        List<Address> list = new ArrayList<>();
        try {
            JSONObject jsonResults = new JSONObject(result.toString());
            results = jsonResults.getJSONArray("results");
            status = jsonResults.getString("status");
        } catch (JSONException e) {
            return null;
        }
        // Any status other than "OK" gives null, so the caller sees an error rather than an empty
        // list.
        if (!status.equals("OK")) {
            return null;
        }
        JSONObject geometry;
        JSONObject location;
        // The loop stops at the smaller bound: with maxResults 5 and 3 results it runs 3 times,
        // with maxResults 2 and 10 results it runs twice.
        for (int i = 0, len = Math.min(maxResults, results.length()); i < len; i++) {
            // A result missing geometry, location or formatted_address is skipped silently, so the
            // list can be shorter than the bound, or empty, and an empty list still counts as
            // success.
            try {
                Address addr = new Address(locale);
                JSONObject resultJson = results.getJSONObject(i);
                geometry = resultJson.getJSONObject("geometry");
                location = geometry.getJSONObject("location");
                addr.setLatitude(location.getDouble("lat"));
                addr.setLongitude(location.getDouble("lng"));
                addr.setAddressLine(0, resultJson.getString("formatted_address"));
                list.add(addr);
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    /**
     * The work runs inside Task.call, whose own task is discarded; the caller's task is ended by
     * whichever branch of the callable sets a result, an error or a cancellation.
     */
    public Task<List<Address>> search(final String addressSearch) {
        final TaskCompletionSource<List<Address>> listTaskCompletionSourceTask2 = new TaskCompletionSource<>();

        Task.call(() -> {
            // A null search term becomes a task error, not a thrown exception.
            if (addressSearch == null) {
                listTaskCompletionSourceTask2.setError(new IllegalArgumentException("null search term passed."));
                return null;
            }

            // The Geocoder uses a fixed language code, unlike the HTTP fallback, which follows the
            // device locale.
            Locale akLocale = new Locale("iw");
            List<Address> addresses;
            try {
                Geocoder geoCoder = new Geocoder(context, akLocale);

                addresses = geoCoder.getFromLocationName(addressSearch, maxResults);
            } catch (IOException e) {
                // The gate is also checked on the failure path, before any network fallback is
                // attempted.
                if (gate != null && gate.shouldSkip(addressSearch)) {
                    listTaskCompletionSourceTask2.setCancelled();
                    return null;
                }

                List<Address> addrs = fetchFromHttp(addressSearch);
                // A null fallback result becomes an IOException that keeps the geocoder's
                // exception as its cause.
                if (addrs == null) {
                    listTaskCompletionSourceTask2.setError(new IOException("GeoCoder threw an exception, probably a network issue.", e));
                } else {
                    listTaskCompletionSourceTask2.setResult(addrs);
                }
                return null;
            }

            // The gate runs only after the geocoder has answered, so a skipped address still costs
            // one geocoder call.
            if (gate != null && gate.shouldSkip(addressSearch)) {
                listTaskCompletionSourceTask2.setCancelled();
                return null;
            }

            // An empty geocoder answer is an error here, whereas an empty list from the HTTP
            // fallback is delivered as a result.
            if (addresses == null || addresses.isEmpty()) {
                listTaskCompletionSourceTask2.setError(new IllegalArgumentException("GeoCoder returned an empty list for: " + addressSearch));
                return null;
            }

            listTaskCompletionSourceTask2.setResult(addresses);
            return null;

        });

        return listTaskCompletionSourceTask2.getTask();
    }
}
