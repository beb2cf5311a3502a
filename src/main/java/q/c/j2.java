package q.c;

/**
 * Contract with one string getter and one string setter.
 */
public interface j2 {
    String T4();

    void V2(String str);
}
