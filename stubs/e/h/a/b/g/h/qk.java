/*
 * Stand-in for the shaded Guava platform class of Google Play services' internal package
 * (minified e.h.a.b.g.h.qk), whose static field app.realm.RealmStore reads so that the class is
 * initialised before use. It holds nothing else.
 */
package e.h.a.b.g.h;

public final class qk {
    public static int a;

    private qk() {
    }
}
