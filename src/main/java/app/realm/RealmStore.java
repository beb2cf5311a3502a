package app.realm;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import e.h.a.b.g.h.qk;
import e.h.a.b.g.l.v3;
import e.h.a.b.g.l.w3;
import e.h.a.b.g.l.x3;

import io.realm.Realm;
import io.realm.RealmModel;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public class RealmStore {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters
     * to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will
     * be converted to a string using {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgumentWithMessage(boolean expression,
                                                @RecentlyNonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(
                    errorMessage));
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters
     * to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessageTemplate a template for the exception message should
     * the check fail. The message is formed by replacing the placeholder
     * ({@code %s}) with the template arguments
     * @param errorMessageArgs the arguments to be substituted into the message
     * template. Arguments are converted to strings using
     * {@link String#valueOf(Object)}.
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgumentFormat(boolean expression,
                                           @RecentlyNonNull String errorMessageTemplate,
                                           @RecentlyNonNull Object
                                            ... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(
                    String.format(
                            errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Compares the current thread's looper with the handler's. A thread with no looper gets null,
     * never matches, and is reported as "null current looper".
     */
    public static void checkCalledOnThread(@RecentlyNonNull Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String valueOf = String.valueOf(handler.getLooper().getThread().getName());
            String name = looper != null ? looper.getThread().getName() : "null current looper";
            // 36 is the length of the fixed text: "Must be called on " is 18, " thread, but got "
            // is 17, and "." is 1.
            throw new IllegalStateException(new StringBuilder((valueOf.length() + 36) + String.valueOf(name).length()).append("Must be called on ").append(valueOf).append(" thread, but got ").append(name).append(".").toString());
        }
    }

    /**
     * Throws with str as the message unless the calling thread's looper is the main looper.
     */
    public static void checkOnMainThread(@RecentlyNonNull String str) {
        boolean z = true;
        if (Looper.getMainLooper() != Looper.myLooper()) {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @RecentlyNonNull
    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats null and "" alike, so both throw.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(
                    "Given String is empty or null");
        }
        return string;
    }

    @EnsuresNonNull({"#1"})
    @RecentlyNonNull
    public static String checkNotEmptyWithMessage(String string, @RecentlyNonNull Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(
                    errorMessage));
        }
        return string;
    }

    /**
     * The inverse of checkOnMainThread: throws with str when called on the main looper's thread.
     */
    public static void checkNotOnMainThread(@RecentlyNonNull String str) {
        boolean z = true;
        if (Looper.getMainLooper() != Looper.myLooper()) {
            z = false;
        }
        if (z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        } else {
            return reference;
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails; will
     * be converted to a string using {@link String#valueOf(Object)}
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @EnsuresNonNull({"#1"})
    public static <T> T checkNotNullWithMessage(
            @RecentlyNonNull T reference, @RecentlyNonNull Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(
                    errorMessage));
        } else {
            return reference;
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails; will
     * be converted to a string using {@link String#valueOf(Object)}
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkStateWithMessage(
            boolean expression, @RecentlyNonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(
                    errorMessage));
        }
    }

    /**
     * Empties every table listed in the schema, then closes the Realm fetched here. Callers must
     * not keep using a Realm they got from getRealm for this.
     */
    public static void deleteAllObjects() {
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Synchronized on RealmStore.class, so it excludes copyObjectToRealm but not the
     * unsynchronized deleteAllObjects.
     */
    public static synchronized void deleteAllObjectsOfType(
            Class<?> aClass) {
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        // Only the objects of aClass are deleted. Other classes keep theirs.
        realm.delete((Class) aClass);
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Inserts a copy of model in a transaction of its own. The Realm is closed after the copy.
     */
    public static synchronized void copyObjectToRealm(RealmModel model) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            realm.insert(model);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            realm.close();
        }
    }

    /**
     * Stores model, replacing a stored object with the same primary key, in a transaction of its
     * own. The Realm is closed afterwards.
     */
    public static synchronized void save(RealmModel model) {
        Realm realm = RealmProvider.getRealm();
        realm.beginTransaction();
        realm.insertOrUpdate(model);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Stores user as the session's user (the one UserRealm record), keeping the session's token.
     */
    public static void saveUser(app.model.profile.UserProfile user) {
        app.profile.model.UserRealm session = app.profile.model.UserRealm.getOrCreate();
        session.setUser(user);
        save(session);
    }

    /**
     * Brings the Realm up to date after objects of aClass were changed through another instance.
     */
    public static void refresh(Class<?> aClass) {
        Realm realm = RealmProvider.getRealm();
        realm.refresh();
        realm.close();
    }

    /**
     * Suppliers already wrapped in x3 or w3 are returned as they are, so wrappers never nest.
     * Other Serializable suppliers go to w3, the rest to x3.
     */
    public static <T> v3<T> wrapSerializable(v3<T> supplier) {
        return (supplier instanceof x3) || (supplier instanceof w3) ? supplier
                : (supplier instanceof Serializable)
                        ? new w3<T>(
                                supplier)
                        : new x3<T>(supplier);
    }

    public static boolean isNullOrEmpty(
            @NullableDecl String string) {
        // reading qk.a makes sure qk is initialised first
        int ignored = qk.a;
        return string == null || string.isEmpty();
    }

    /**
     * Fills each "%s" in order. With "a %s b %s" and {1}, the result is "a 1 b %s". With "x %s"
     * and {1, 2, 3}, it is "x 1 [2, 3]". A null template or a null args array throws
     * NullPointerException.
     */
    public static String lenientFormat(
            @NullableDecl String template,
            @NullableDecl Object... args) {
        // Overwrites the caller's array in place, replacing each element with its string form.
        for (int i = 0; i < args.length; i++) {
            args[i] = lenientToString(
                    args[i]);
        }

        StringBuilder builder =
                new StringBuilder(
                    template.length() + (16 * args.length));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(
                    args[i++]);
            // Skips past the two characters of "%s".
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Never throws for toString failures. null gives "null", and an exception is logged and turned
     * into "<Class@hexhash threw ExceptionClass>".
     */
    private static String lenientToString(
            @NullableDecl Object o) {
        if (o == null) {
            return "null";
        } else {
            try {
                return o.toString();
            } catch (Exception e) {
                String objectToString =
                        o.getClass().getName() + '@' +
                                Integer.toHexString(
                                        System.identityHashCode(o));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                String valueOf = String.valueOf(objectToString);
                logger.logp(level, "com.google.common.base.Strings", "lenientToString",
                        valueOf.length() != 0
                                ? "Exception during lenientFormat for "
                                        .concat(valueOf)
                                : new String(
                                        "Exception during lenientFormat for "),
                        e);
                int length = objectToString.length();
                String className = e.getClass().getName();
                StringBuilder builder = new StringBuilder(
                        length + 9 + className.length());
                builder.append('<');
                builder.append(objectToString);
                builder.append(" threw ");
                builder.append(className);
                builder.append('>');
                return builder.toString();
            }
        }
    }

}
