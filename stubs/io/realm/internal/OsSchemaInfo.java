/*
 * Stand-in for Realm's io.realm.internal.OsSchemaInfo (realm-android-library 5.x-7.x): the
 * native schema of a Realm, in which the project's decompiled generated proxies look up their
 * class. Plain type: the in-memory stand-in has no native schema, so none is ever made.
 */
package io.realm.internal;

public class OsSchemaInfo {
    private OsSchemaInfo() {
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        // Throws here; Realm returns the schema.
        throw new UnsupportedOperationException("No native Realm schema in the stand-in");
    }
}
