/*
 * Stand-in for Realm's io.realm.internal.Row (realm-android-library 5.x-7.x): a native table row
 * as the project's decompiled generated proxies use it. Plain type: the in-memory stand-in has no
 * native rows and creates no proxies.
 */
package io.realm.internal;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isNull(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    OsList getModelList(long columnIndex);

    void setNull(long columnIndex);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);
}
