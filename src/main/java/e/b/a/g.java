/*
 * Callable that opens an asset file and returns e_2's parse result keyed by the cache key. A
 * ".zip" name goes through a ZipInputStream to e_2.d, others straight to e_2.b; an IOException
 * comes back wrapped in p_2.
 */
package e.b.a;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class g implements Callable {
    public final Context a;
    public final String b;
    public final String c;

    public g(Context context, String fileName, String cacheKey) {
        this.a = context;
        this.b = fileName;
        this.c = cacheKey;
    }

    @Override
    public Object call() {
        p_2<d> result;
        try {
            // The check is case-sensitive, so "anim.ZIP" takes the plain-stream path.
            if (b.endsWith(".zip")) {
                result = e_2.d(new ZipInputStream(a.getAssets().open(b)), c);
            } else {
                result = e_2.b(a.getAssets().open(b), c);
            }
        } catch (IOException e) {
            result = new p_2<>(e);
        }
        return result;
    }
}
