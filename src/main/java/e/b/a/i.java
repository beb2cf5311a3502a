/*
 * Wraps an already-open stream and cache key in a Callable that hands both to e_2.b when run.
 */
package e.b.a;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class i implements Callable {
    public final InputStream a;
    public final String b;

    public i(InputStream stream, String cacheKey) {
        this.a = stream;
        this.b = cacheKey;
    }

    @Override
    public Object call() {
        return e_2.b(a, b);
    }
}
