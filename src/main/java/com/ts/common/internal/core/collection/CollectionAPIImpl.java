/*
 * Runs the injected device collectors and hands their combined Information to a callback. Both
 * collect methods filter the fixed collector list, dropping null entries, and collectData also
 * keeps only the IDs asked for. They pass the result to run(), which builds a timestamped
 * Information holding the caller's metadata. run() then either answers at once when nothing was
 * chosen or hands the collectors to a CollectorExecutor and forwards its result.
 * registerDeviceContextData() stands apart: it wraps the app's package name as Base64 JSON.
 */
package com.ts.common.internal.core.collection;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.ts.common.api.core.RegisterDeviceContextData;
import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.api.core.collection.Collector;
import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.collection.impl.CollectorExecutor;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Runs the device collectors through a CollectorExecutor and hands back their Information.
 */
public class CollectionAPIImpl implements CollectionAPI {
    /** Version written into the metadata of every collection. */
    static final String COLLECTION_VERSION = "1.0";

    private final Context mContext;
    /**
     * Null entries are tolerated here because both collect methods skip them before anything runs.
     */
    private final List<Collector> mCollectors;

    @Inject
    public CollectionAPIImpl(Context context,
                             @Named("device_details") Collector deviceDetailsCollector,
                             @Named("contacts") Collector contactsCollector,
                             @Named("accounts") Collector accountsCollector,
                             @Named("location") Collector locationCollector,
                             @Named("owner_details") Collector ownerCollector,
                             @Named("installed_packages") Collector packagesCollector,
                             @Named("USER_PROFILE") Collector userProfileCollector,
                             @Named("bt_accessories") Collector btDevicesCollector) {
        mContext = context;
        // Arrays.asList gives a fixed-size list, and this order is the order in which the
        // collectors reach the executor.
        mCollectors = Arrays.asList(deviceDetailsCollector, contactsCollector, accountsCollector,
                locationCollector, ownerCollector, packagesCollector, userProfileCollector,
                btDevicesCollector);
    }

    @Override
    public void collectData(CollectionCallback callback, Map<String, Object> metadata, String... keys) {
        // Matching is by exact getID() string. Keys that match no collector are ignored, and with
        // no keys at all nothing is chosen, so the callback gets only the timestamp and metadata.
        List<String> wanted = Arrays.asList(keys);
        List<Collector> chosen = new ArrayList<>();
        for (Collector collector : mCollectors) {
            if (collector != null && wanted.contains(collector.getID())) {
                chosen.add(collector);
            }
        }
        run(chosen, callback, metadata);
    }

    @Override
    public void collectAllData(CollectionCallback callback, Map<String, Object> metadata) {
        List<Collector> chosen = new ArrayList<>();
        for (Collector collector : mCollectors) {
            if (collector != null) {
                chosen.add(collector);
            }
        }
        run(chosen, callback, metadata);
    }

    private void run(List<Collector> collectors, final CollectionCallback callback, Map<String, Object> metadata) {
        // A new Information is made for each call, so separate collections never share results.
        Information info = new Information(COLLECTION_VERSION);
        info.setTimestamp();
        // The caller's metadata is copied in here and is also passed to the executor below. A null
        // map is simply skipped.
        if (metadata != null) {
            info.getMetadata().putAll(metadata);
        }
        // On this path the callback runs synchronously on the calling thread, before collectData
        // or collectAllData returns.
        if (collectors.isEmpty()) {
            // The executor needs at least one collector for its thread pool
            callback.collectionComplete(info);
            return;
        }
        // The anonymous callback only forwards, so the caller receives whatever Information the
        // executor completes with.
        new CollectorExecutor(new CollectorExecutor.CollectorExecutorCallback() {
            @Override
            public void collectionComplete(Information collected) {
                callback.collectionComplete(collected);
            }
        }, info, metadata).execute(collectors.toArray(new Collector[0]));
    }

    @Override
    public RegisterDeviceContextData registerDeviceContextData() {
        // The package name is read once, when the object is created, and not each time encode() is
        // called.
        final String packageName = mContext.getPackageName();
        return new RegisterDeviceContextData() {
            @Override
            public String encode() {
                // Example: for the package com.example.app the JSON is
                // {"application":"com.example.app"}, which is UTF-8 encoded and then
                // Base64-encoded with no line breaks.
                Map<String, String> payload = new HashMap<String, String>();
                payload.put("application", packageName);
                String json = new Gson().toJson(payload);
                return Base64.encodeToString(json.getBytes(Charset.forName("utf-8")), Base64.NO_WRAP);
            }

            @Override
            public String getPurpose() {
                return "reg";
            }
        };
    }
}
