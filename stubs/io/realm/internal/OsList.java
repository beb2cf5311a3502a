/*
 * Stand-in for Realm's io.realm.internal.OsList (realm-android-library 5.x-7.x): a native list as
 * the project's decompiled proxies and list classes use it. Plain type: the in-memory stand-in has
 * no native lists (its RealmList is a plain list), so none is ever made and the operations throw.
 */
package io.realm.internal;

public class OsList {
    public final long nativePtr;

    private OsList() {
        nativePtr = 0;
    }

    public long size() {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    public void setRow(long index, long rowIndex) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    public static void nativeAddRow(long nativePtr, long rowIndex) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    public static void nativeRemoveAll(long nativePtr) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    public static void nativeInsertNull(long nativePtr, long index) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }

    public static void nativeSetNull(long nativePtr, long index) {
        throw new UnsupportedOperationException("No native Realm list in the stand-in");
    }
}
