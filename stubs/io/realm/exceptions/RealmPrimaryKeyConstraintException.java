/*
 * Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException
 * (realm-android-library 5.x-7.x): thrown when copyToRealm/insert meets a stored object with the
 * same primary key.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
