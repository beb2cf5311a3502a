/*
 * Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo (realm-android-library 5.x-7.x): the
 * schema of one model class as the project's decompiled generated proxies declare it. Plain type:
 * it records the property names in order; the in-memory stand-in does not use it.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> properties;

    OsObjectSchemaInfo(String className, List<String> properties) {
        this.className = className;
        this.properties = properties;
    }

    String getClassName() {
        return className;
    }

    /** Index of the named property, or -1 when the class has none of that name. */
    long getColumnIndex(String propertyName) {
        return properties.indexOf(propertyName);
    }

    public long getMaxColumnIndex() {
        return properties.size() - 1;
    }

    public static class Builder {
        private final String className;
        private final List<String> properties = new ArrayList<>();

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        /**
         * This stub keeps only the name; Realm also records type and flags.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            properties.add(name);
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(properties));
        }
    }
}
