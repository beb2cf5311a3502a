/*
 * Stand-in for Realm's io.realm.annotations.RealmModule (realm-android-library 5.x-7.x): marks the
 * class that lists a Realm's model classes. The in-memory stand-in needs no module, so it only
 * marks.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
