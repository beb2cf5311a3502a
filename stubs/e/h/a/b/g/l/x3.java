/*
 * Stand-in for the shaded Guava memoizing supplier (not Serializable) of Google Play services'
 * internal package (minified e.h.a.b.g.l.x3): asks its delegate once and keeps the value.
 */
package e.h.a.b.g.l;

public final class x3<T> implements v3<T> {
    private volatile v3<T> delegate;
    private T value;

    public x3(v3<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (delegate != null) {
            synchronized (this) {
                if (delegate != null) {
                    value = delegate.get();
                    delegate = null;
                }
            }
        }
        return value;
    }
}
