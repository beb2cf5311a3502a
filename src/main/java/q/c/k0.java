package q.c;

/**
 * Wraps a schema so it can be passed where q.c.y2.s.c.a is expected.
 */
public class k0 implements q.c.y2.s.c.a {
    public final j0 a;

    public k0(j0 schema) {
        a = schema;
    }
}
