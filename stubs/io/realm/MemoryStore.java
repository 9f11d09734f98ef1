// Part of the stand-in for Realm Java (realm-android-library 5.x), whose storage engine is native
// code the JVM can't load: the objects of one Realm file (one configuration name), kept in memory
// per class, with one writer at a time, rollback of a cancelled transaction and change listeners.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class MemoryStore {

    /**
     * Contents live only in this static map, so nothing reaches disk and each Realm file starts
     * empty again in a new process, whereas Realm keeps its data in a file.
     */
    private static final Map<String, MemoryStore> STORES = new HashMap<>();

    static synchronized MemoryStore open(RealmConfiguration configuration) {
        String name = configuration.getRealmFileName();
        MemoryStore store = STORES.get(name);
        if (store == null) {
            store = new MemoryStore(configuration);
            STORES.put(name, store);
            return store;
        }
        if (!Arrays.equals(store.key, configuration.getEncryptionKey())) {
            throw new IllegalArgumentException("Unable to open a realm at path '" + name
                    + "': the encryption key doesn't match the one the file was opened with");
        }
        if (store.schemaVersion != configuration.getSchemaVersion()) {
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new IllegalStateException("Migration is required due to the following errors: schema version "
                        + store.schemaVersion + " changed to " + configuration.getSchemaVersion());
            }
            store.tables.clear();
            store.schemaVersion = configuration.getSchemaVersion();
        }
        return store;
    }

    interface ChangeListener {
        void onChange();
    }

    private final byte[] key;
    private long schemaVersion;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmModel>> beforeTransaction;
    private long version;

    private MemoryStore(RealmConfiguration configuration) {
        this.key = configuration.getEncryptionKey();
        this.schemaVersion = configuration.getSchemaVersion();
    }

    // --- transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        synchronized (this) {
            // Only the row lists are copied, not the objects in them, so cancel restores which
            // rows exist but not field values set on those objects during the transaction, which
            // Realm also rolls back.
            beforeTransaction = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                beforeTransaction.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            beforeTransaction = null;
            version++;
        }
        writeLock.unlock();
        notifyListeners();
    }

    void cancel() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmModel> rows : tables.values()) {
                for (RealmModel row : rows) detach(row);
            }
            tables.clear();
            for (Map.Entry<Class<?>, List<RealmModel>> e : beforeTransaction.entrySet()) {
                tables.put(e.getKey(), e.getValue());
                for (RealmModel row : e.getValue()) attach(row);
            }
            beforeTransaction = null;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized long version() {
        return version;
    }

    // --- rows

    synchronized void insert(RealmModel object, boolean update) {
        checkInTransaction();
        List<RealmModel> rows = table(object.getClass());
        // An object already stored is skipped, found by equals, whereas Realm copies the values on
        // each insert, so a class without a primary key gets a second row there.
        if (rows.contains(object)) return;
        Field pk = primaryKey(object.getClass());
        if (pk != null) {
            Object id = read(pk, object);
            for (int i = 0; i < rows.size(); i++) {
                if (Values.same(read(pk, rows.get(i)), id)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + id + " .");
                    }
                    detach(rows.get(i));
                    rows.set(i, object);
                    attach(object);
                    return;
                }
            }
        } else if (update) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        rows.add(object);
        attach(object);
    }

    synchronized void remove(RealmModel object) {
        checkInTransaction();
        List<RealmModel> rows = tables.get(object.getClass());
        if (rows != null && rows.remove(object)) detach(object);
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> rows(Class<E> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        return rows == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) rows);
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    private void attach(RealmModel row) {
        if (row instanceof RealmObject) ((RealmObject) row).store = this;
    }

    private void detach(RealmModel row) {
        if (row instanceof RealmObject && ((RealmObject) row).store == this) ((RealmObject) row).store = null;
    }

    // --- listeners: called after each commit, on the looper of the thread that added them

    void addListener(ChangeListener listener) {
        Looper looper = Looper.myLooper();
        // On a thread without a looper the listener is later called synchronously on the
        // committing thread, whereas Realm refuses to add a change listener on such a thread.
        listeners.add(new ListenerEntry(listener, looper == null ? null : new Handler(looper)));
    }

    void removeListener(ChangeListener listener) {
        for (ListenerEntry entry : listeners) {
            if (entry.listener == listener) listeners.remove(entry);
        }
    }

    private void notifyListeners() {
        for (final ListenerEntry entry : listeners) {
            if (entry.handler == null) {
                entry.listener.onChange();
            } else {
                entry.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners.contains(entry)) entry.listener.onChange();
                    }
                });
            }
        }
    }

    private static final class ListenerEntry {
        final ChangeListener listener;
        final Handler handler;

        ListenerEntry(ChangeListener listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }

    // --- fields, by reflection over the model class and its superclasses up to RealmObject

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
