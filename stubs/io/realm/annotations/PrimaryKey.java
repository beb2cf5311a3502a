/*
 * Stand-in for Realm's io.realm.annotations.PrimaryKey (realm-android-library 5.x-7.x). Kept at
 * run time because the in-memory stand-in finds a model's primary key by reflection: a stored
 * object with an equal key is replaced by copyToRealmOrUpdate/insertOrUpdate.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
