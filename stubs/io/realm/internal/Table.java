/*
 * Stand-in for Realm's io.realm.internal.Table (realm-android-library 5.x-7.x): a native table as
 * the project's decompiled generated proxies use it. Plain type: the in-memory stand-in keeps no
 * native tables, so none is ever made and the operations throw.
 */
package io.realm.internal;

public class Table {
    private Table() {
    }

    public String getName() {
        throw new UnsupportedOperationException("No native Realm table in the stand-in");
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw new UnsupportedOperationException("No native Realm table in the stand-in");
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw new UnsupportedOperationException("No native Realm table in the stand-in");
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException("No native Realm table in the stand-in");
    }
}
