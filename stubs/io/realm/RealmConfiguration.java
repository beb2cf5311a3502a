/*
 * Stand-in for Realm's io.realm.RealmConfiguration (realm-android-library 5.x-7.x), whose native
 * library cannot load on the JVM. The in-memory stand-in keeps one store per configuration name;
 * there is no file, so no Context is needed, a schema version has nothing to migrate and the
 * path is the name.
 */
package io.realm;

import android.content.Context;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(String realmFileName, long schemaVersion, boolean deleteRealmIfMigrationNeeded) {
        this.realmFileName = realmFileName;
        this.schemaVersion = schemaVersion;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        /**
         * Realm throws here before Realm.init; this stub does not.
         */
        public Builder() {
        }

        public Builder(Context context) {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException(
                        "Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName, schemaVersion, deleteRealmIfMigrationNeeded);
        }
    }
}
