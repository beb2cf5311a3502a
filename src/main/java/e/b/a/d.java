/*
 * Holds parsed composition data in public fields: lists and maps of entries, bounds, start and end
 * values k and l, a rate m, and a set of warning strings. The methods derive a duration from k, l
 * and m, find an entry of f by its a field, look up entries in h by id and build a text dump; f, h
 * and i must be set before d, e or toString is called.
 */
package e.b.a;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d {
    public final s_2 a = new s_2();
    /**
     * A HashSet, so a repeated warning is stored once.
     */
    public final HashSet<String> b = new HashSet<>();

    public Map<String, List<e.b.a.z.l.e_2>> c_3;
    public Map<String, k> d;
    public Map<String, e.b.a.z.c> e_4;
    public List<e.b.a.z.h> f;
    public n.e.i<e.b.a.z.d> g;
    public n.e.e_2<e.b.a.z.l.e_2> h;
    public List<e.b.a.z.l.e_2> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public int o = 0;


    public void a(String warning) {
        e.b.a.c0.c.b(warning);
        b.add(warning);
    }

    public float b() {
        // Span over rate times 1000, truncated to a whole number: k=0, l=60, m=30 gives 2000. With
        // m at 0, a nonzero span gives Long.MAX_VALUE and a zero span gives 0.
        return (long) (c() / m * 1000);
    }

    public float c() {
        return l - k;
    }

    public e.b.a.z.h d(String markerName) {
        f.size();
        for (int i = 0; i < f.size(); i++) {
            e.b.a.z.h marker = f.get(i);
            // Matches case-insensitively, and also accepts a stored value ending in a carriage
            // return once that trailing character is dropped; the first match wins and null means
            // none.
            if (marker.a.equalsIgnoreCase(markerName)
                    || marker.a.endsWith("\r")
                    && marker.a.substring(0, marker.a.length() - 1).equalsIgnoreCase(markerName)) {
                return marker;
            }
        }
        return null;
    }

    public e.b.a.z.l.e_2 e(long id) {
        return h.f(id, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (e.b.a.z.l.e_2 layer : i) {
            // Each entry of i appends its own text with a tab prefix.
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
