/*
 * Stand-in for the Guava Supplier that Google Play services ship shaded in an internal package,
 * whose minified name (e.h.a.b.g.l.v3) app.realm.RealmStore imports; no served artifact holds it
 * under that name. Written from its callers.
 */
package e.h.a.b.g.l;

public interface v3<T> {
    T get();
}
