/*
 * Callable that opens a raw resource and returns the parse result from e_2.b. The context comes
 * from the weak reference while it is live, otherwise from the strongly held fallback, and e_2.f
 * derives the cache key from that context and the resource id.
 */
package e.b.a;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class h implements Callable {
    public final WeakReference<Context> a;
    public final Context b;
    public final int c;

    public h(WeakReference<Context> contextRef, Context context, int rawRes) {
        this.a = contextRef;
        this.b = context;
        this.c = rawRes;
    }

    @Override
    public Object call() {
        p_2<d> result;
        Context context = a.get();
        if (context == null) {
            context = this.b;
        }

        final Context finalContext = context;
        String cacheKey = e_2.f(finalContext, c);
        try {
            result = e_2.b(finalContext.getResources().openRawResource(c), cacheKey);
        } catch (Resources.NotFoundException e) {
            result = new p_2<>(e);
        }
        return result;
    }
}
