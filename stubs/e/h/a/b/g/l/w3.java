/*
 * Stand-in for the shaded Guava memoizing supplier (Serializable) of Google Play services'
 * internal package (minified e.h.a.b.g.l.w3): asks its delegate once and keeps the value.
 */
package e.h.a.b.g.l;

import java.io.Serializable;

public final class w3<T> implements v3<T>, Serializable {
    private final v3<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public w3(v3<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
