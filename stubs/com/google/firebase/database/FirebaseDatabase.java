// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase
// (firebase-database 16.x). The tree is the "database" section of assets/firebase.json, kept in
// memory for the app (each Application gets its own); writes change it and reach the value
// listeners of the locations they touch. Listeners are called on the main looper, as Firebase calls them. Short names: a(String)
// is getReference(String), a(boolean) is setPersistenceEnabled(boolean).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StandInData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final FirebaseApp app;

    private final Map<String, Object> root;
    private final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean persistenceEnabled;
    private boolean used;

    @SuppressWarnings("unchecked")
    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        Object tree = internal(StandInData.toPlain(StandInData.section("database")));
        this.root = tree instanceof Map ? (Map<String, Object>) tree : new LinkedHashMap<String, Object>();
        // The setting mock.liveagent.pod ("host:port") points the config's live-agent pods at a pod stand-in.
        String pod = System.getProperty("mock.liveagent.pod");
        if (pod != null) {
            write("config/sos/liveAgentPod", pod);
            write("config/sos/verificationLiveAgentPod", pod);
        }
    }

    /** The default app's database; a new default app (a new Application) gets a fresh one. */
    public static FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance(); // outside the lock, as FirebaseApp asks the host
        synchronized (FirebaseDatabase.class) {
            if (instance == null || instance.app != app) {
                instance = new FirebaseDatabase(app);
            }
            return instance;
        }
    }

    public DatabaseReference getReference() {
        used = true;
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        used = true;
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    public DatabaseReference a(String path) {
        return getReference(path);
    }

    /** Must come before any reference is made, as in Firebase; the data are in memory either way. */
    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        if (used) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
        persistenceEnabled = isEnabled;
    }

    public void a(boolean isEnabled) {
        setPersistenceEnabled(isEnabled);
    }

    // --- the tree

    synchronized Object read(String path) {
        Object node = root;
        for (String key : DatabaseReference.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        List<String> keys = DatabaseReference.segments(path);
        Object stored = internal(value);
        if (keys.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
        } else {
            Map<String, Object> parent = root;
            for (int i = 0; i < keys.size() - 1; i++) {
                Object next = parent.get(keys.get(i));
                if (!(next instanceof Map)) {
                    if (stored == null) return;
                    next = new LinkedHashMap<String, Object>();
                    parent.put(keys.get(i), next);
                }
                parent = (Map<String, Object>) next;
            }
            String last = keys.get(keys.size() - 1);
            if (stored == null) parent.remove(last);
            else parent.put(last, stored);
        }
        // Every registered listener whose location is at, above or below the written path is
        // called again, even when its value stayed the same; Firebase calls a value listener only
        // when the data at its location change.
        for (Map.Entry<ValueEventListener, DatabaseReference> e : new ArrayList<>(listeners.entrySet())) {
            String at = e.getValue().getPath();
            if (related(at, path)) deliver(e.getValue(), e.getKey(), true);
        }
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    // --- listeners

    synchronized void addValueListener(DatabaseReference at, ValueEventListener listener) {
        // The map is keyed by listener, so one listener holds one location: adding it at another
        // reference moves it there, and removing it through any reference drops it; Firebase keeps
        // a listener's registrations per location.
        listeners.put(listener, at);
        deliver(at, listener, true);
    }

    synchronized void removeValueListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    void deliverOnce(DatabaseReference at, ValueEventListener listener) {
        deliver(at, listener, false);
    }

    /**
     * Only onDataChange is ever called, since no read is refused here; Firebase calls onCancelled
     * when the server denies the read.
     */
    private void deliver(final DatabaseReference at, final ValueEventListener listener, final boolean whileRegistered) {
        final DataSnapshot snapshot = new DataSnapshot(at, read(at.getPath()));
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (whileRegistered && listeners.get(listener) != at) return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }

    // --- values: arrays are kept as maps keyed "0", "1", ... and handed back as lists, as Firebase does

    @SuppressWarnings("unchecked")
    static Object internal(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = internal(e.getValue());
                if (v != null) map.put(String.valueOf(e.getKey()), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = internal(list.get(i));
                if (v != null) map.put(String.valueOf(i), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)
                && !Double.isInfinite((Double) value) && Math.abs((Double) value) < 9.007199254740992E15) {
            return ((Double) value).longValue();
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value.getClass().isEnum()) {
            return ((Enum<?>) value).name();
        }
        // Any other object is stored by its fields, as Firebase maps beans.
        return internal(StandInData.toPlain(new com.google.gson.Gson().toJsonTree(value)));
    }

    static Object exported(Object value) {
        if (!(value instanceof Map)) return value;
        Map<?, ?> map = (Map<?, ?>) value;
        int max = -1;
        boolean array = !map.isEmpty();
        for (Object key : map.keySet()) {
            Integer index = index(String.valueOf(key));
            if (index == null || index < 0) {
                array = false;
                break;
            }
            max = Math.max(max, index);
        }
        if (array && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(exported(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : sortedKeys(map)) out.put(key, exported(map.get(key)));
        return out;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), copy(e.getValue()));
        return out;
    }

    private static Integer index(String key) {
        if (key.isEmpty() || key.length() > 10 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        for (int i = 0; i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) return null;
        }
        long parsed = Long.parseLong(key);
        return parsed > Integer.MAX_VALUE ? null : (int) parsed;
    }

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static List<String> sortedKeys(Map<?, ?> map) {
        List<String> keys = new ArrayList<>();
        for (Object key : map.keySet()) keys.add(String.valueOf(key));
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                Integer ia = index(a);
                Integer ib = index(b);
                if (ia != null && ib != null) return ia.compareTo(ib);
                if (ia != null) return -1;
                if (ib != null) return 1;
                return a.compareTo(b);
            }
        });
        return keys;
    }
}
