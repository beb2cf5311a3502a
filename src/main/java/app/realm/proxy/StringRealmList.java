/*
 * Routes ManagedList element operations to the native string-list calls, casting values to String
 * on the way in and out. validate accepts null or any String and throws IllegalArgumentException
 * naming the actual class otherwise. The write methods do not validate, so a non-String value
 * fails at their cast with ClassCastException.
 */
package app.realm.proxy;

import io.realm.internal.OsList;

import java.util.Locale;

public final class StringRealmList extends ManagedList {

    public StringRealmList(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void add(Object value) {
        OsList.nativeAddString(osList.g, (String) value);
    }

    @Override
    public void validate(Object value) {
        if (value == null) return;
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public Object get(int location) {
        return (String) osList.a(location);
    }

    @Override
    public void insert(int location, Object object) {
        OsList.nativeInsertString(osList.g, location, (String) object);
    }

    @Override
    public void set(int location, Object object) {
        OsList.nativeSetString(osList.g, location, (String) object);
    }
}
