/*
 * Stand-in for the nullness annotation androidx.annotation.RecentlyNonNull that the Android SDK's
 * android.jar declares for its own APIs; Robolectric's android-all, the compile class path here,
 * doesn't hold it. app.realm.RealmStore uses it.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
