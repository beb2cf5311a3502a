/*
 * Stand-in for Realm's io.realm.internal.ColumnInfo (realm-android-library 5.x-7.x): the column
 * indices of one model class, as the project's decompiled generated proxies subclass it. Plain
 * type; the in-memory stand-in does not use it.
 */
package io.realm.internal;

public abstract class ColumnInfo {
    /**
     * This stub ignores both arguments; Realm keeps them.
     */
    protected ColumnInfo(int columnCount, boolean mutable) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getColumnIndex(internalName);
        if (index < 0) {
            throw new IllegalArgumentException("Property '" + internalName + "' is not in the schema of "
                    + objectSchemaInfo.getClassName() + ".");
        }
        return index;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
