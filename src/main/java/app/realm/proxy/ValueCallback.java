package app.realm.proxy;

/**
 * Single-method callback that receives one value of type T and returns nothing.
 */
public interface ValueCallback<T> {
    void accept(T obj);
}
