// Stand-in for Realm Java's io.realm.Realm (realm-android-library 5.x), whose engine is native code
// the JVM can't load: a Realm over the in-memory store named by its configuration. Writes need a
// write transaction, as in Realm; a failing executeTransaction is rolled back. The short member
// names of `u` (its superclass here) are the same operations.
package io.realm;

import android.content.Context;

import java.util.Collection;

public class Realm extends u implements java.io.Closeable {

    static Context applicationContext;

    /** Realm.Transaction; implementing it also gives `u.a`, the short name some callers use. */
    public interface Transaction extends u.a {
        void execute(Realm realm);

        @Override
        default void a(u realm) {
            execute((Realm) realm);
        }
    }

    private final RealmConfiguration configuration;
    private final MemoryStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.open(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // A new instance comes back on every call, whereas Realm hands out a cached,
        // reference-counted instance per thread and configuration.
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    MemoryStore store() {
        return store;
    }

    /**
     * Only closing is checked here, whereas Realm also throws when an instance is used on a thread
     * other than the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @Override
    public <E extends RealmModel> RealmQuery<E> b(Class<E> clazz) {
        return where(clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    @Override
    public void a() {
        beginTransaction();
    }

    @Override
    public void e() {
        commitTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        a((u.a) transaction);
    }

    @Override
    public void a(u.a transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.a(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            if (e instanceof Error) throw (Error) e;
            throw new RuntimeException(e);
        }
        if (isInTransaction()) commitTransaction();
    }

    /** Adds the object; throws if its @PrimaryKey value is already stored. */
    public void insert(RealmModel object) {
        checkObject(object);
        store.insert(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insert(object);
    }

    /** Adds the object, replacing the stored one with the same @PrimaryKey value. */
    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.insert(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        // The argument itself is stored and returned, whereas Realm returns a new managed copy and
        // leaves the argument unmanaged.
        insert(object);
        return object;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        return object;
    }

    @Override
    public void a(Collection<? extends RealmModel> objects) {
        insert(objects);
    }

    @Override
    public <E extends RealmModel> E a(E object) {
        return copyToRealm(object);
    }

    private void checkObject(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (store.isInTransaction()) store.cancel();
        closed = true;
    }
}
