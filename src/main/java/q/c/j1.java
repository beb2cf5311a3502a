package q.c;

/**
 * Contract with two string getters and two string setters.
 */
public interface j1 {
    String O();

    String U();

    void V(String str);

    void Y(String str);
}
