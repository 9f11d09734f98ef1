// Stand-in for Realm Java's io.realm.RealmConfiguration (realm-android-library 5.x). The name picks
// the in-memory store; the encryption key must be 64 bytes, as Realm asks, and a store opened
// with one key can't be opened with another.
package io.realm;

import java.util.Arrays;

/**
 * Unlike Realm's RealmConfiguration, this class holds no directory or file path and does not
 * override equals or hashCode. Two configurations built with the same values therefore compare
 * unequal here, while Realm compares them by their settings.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";
    static final int KEY_LENGTH = 64;

    private final String name;
    private final byte[] key;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.key = builder.key;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return name;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "The provided key must be %s bytes. Yours was: %s", KEY_LENGTH, key.length));
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** deleteRealmIfMigrationNeeded(), under the short name the app calls. */
        public Builder b() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
