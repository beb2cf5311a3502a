/*
 * Declares one callback that fills a given object using an ObjectContext.
 */
package app.realm.proxy;

public  interface ObjectPopulator<T> {
    void populate(T object, ObjectContext context);
}
